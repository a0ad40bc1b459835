package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The backend's upload calls: the tus endpoint for files, recordings and pictures registered
 * against an uploaded file, and the lookup of a recording. Every request carries the session
 * headers through [RequestHandler]; error answers are thrown as the failures that
 * [ErrorResponseFactory] names, or [HttpException].
 */
class ApiService(headers: ApiHeaderProvider, settings: ServiceSettings, private val errors: ErrorResponseFactory) {
    private val baseUrl = settings.baseUrl(headers.baseUrl)
    private val client = OkHttpClient.Builder().addInterceptor(RequestHandler(headers)).build()

    val tusClient = TusClient(client, UploadEndpoint(baseUrl + "files/", headers, errors))

    /** The recording [url] names, as the server holds it. */
    suspend fun fetch(url: String): ApiResponse = call(Request.Builder().url(baseUrl + "recordings/" + url).get().build())

    /** Registers [recording] with the file uploaded at [uploadUrl]. */
    suspend fun uploadRecord(recording: RecordingEntity, uploadUrl: String) {
        val body = buildJsonObject {
            put("externalId", recording.externalId)
            put("deviceId", recording.deviceId)
            put("duration", recording.duration)
            put("recordedAt", recording.recordedAt)
            put("multimedia", uploadUrl.toHttpUrl().pathSegments.last())
        }
        succeed(post("recordings", body.toString()))
    }

    /** The URL of the picture whose file has the hash [remoteHash]. */
    suspend fun resolvePictureUrl(remoteHash: String, capturedAt: Long): String {
        val body = buildJsonObject {
            put("multimedia", remoteHash)
            put("capturedAt", capturedAt.toString())
        }
        return field(succeed(post("pictures", body.toString())), "url")
    }

    /** Sends a whole file in one request and returns its hash on the server. */
    suspend fun uploadFile(localPath: String, mimeType: String): String {
        val request = Request.Builder().url(baseUrl + "multimedia").post(File(localPath).asRequestBody(mimeType.toMediaType())).build()
        return field(succeed(call(request)), "hash")
    }

    private suspend fun post(path: String, json: String): ApiResponse =
        call(Request.Builder().url(baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build())

    private suspend fun call(request: Request): ApiResponse = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { ApiResponse(ApiResponse.Raw(it.code), it.body.string()) }
    }

    private fun succeed(response: ApiResponse): ApiResponse {
        if (!response.raw.isSuccessful) {
            throw errors.createResponse(response.raw.statusCode, response.body) ?: HttpException("HTTP ${response.raw.statusCode}")
        }
        return response
    }

    private fun field(response: ApiResponse, name: String): String =
        Json.parseToJsonElement(response.body).jsonObject.getValue(name).jsonPrimitive.content
}
