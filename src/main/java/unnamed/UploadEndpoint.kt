package unnamed

import kotlinx.coroutines.yield

/**
 * The backend's tus endpoint: its URL, the session headers sent with each request and the
 * failures that its error answers map to.
 */
class UploadEndpoint(private val url: String, private val headerProvider: ApiHeaderProvider, private val errors: ErrorResponseFactory) {
    fun baseUrl(): String = url

    fun toUrl(): java.net.URL = java.net.URL(url)

    suspend fun headers(): Map<String, String> = headerProvider.buildHeaders()

    /** Lets a cancelled upload stop between two chunks. */
    suspend fun prepareChunk() = yield()

    fun errorFor(code: Int, body: String?): Exception? = errors.createResponse(code, body)
}
