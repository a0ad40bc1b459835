package unnamed

import io.ktor.client.HttpClient

class HttpRequestHelper(private val client: HttpClient, private val service: ApiService,
                                             apiResponse: AbstractApiResponse) {

    /**
     * Returns normally only on a successful response; every other status throws.
     */
    suspend fun fetchOrThrow(url: String) {
        val response = service.fetch(url)
        if (!response.raw.isSuccessful) {
            if (response.raw.statusCode == 418) {
                // Status 418 falls back to a RecoverableException, also when parsing the error fails.
                val recoverableException = try {
                    AbstractApiResponse.errorFrom(response) ?: RecoverableException()
                }
                catch (_: Exception) {
                    RecoverableException()
                }

                throw recoverableException
            }

            // A failure while parsing the error body propagates here, unlike the 418 case.
            throw AbstractApiResponse.errorFrom(response) ?: HttpException("HTTP ${response.raw.statusCode}")
        }
    }

    /** Returns normally only when the server holds the recording [name]. */
    suspend fun findRecording(name: String) = fetchOrThrow(name)
}
