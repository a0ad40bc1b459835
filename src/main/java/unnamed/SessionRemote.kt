package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The backend's account calls. Every request goes through [RequestHandler], which adds the
 * headers of [ApiHeaderProvider] with the saved token. An answer of 401 to a signed-in call
 * refreshes the tokens through [refreshTokens] and repeats the call once; the error statuses
 * that [ErrorResponseFactory] names are thrown as its failures.
 */
class SessionRemote(
    private val headers: ApiHeaderProvider,
    settings: ServiceSettings,
    private val mapper: ServiceMapper,
    private val refreshTokens: suspend () -> Unit,
) {
    private val baseUrl = settings.baseUrl(headers.baseUrl)

    private val client = HttpClient(OkHttp) {
        engine { addInterceptor(RequestHandler(headers)) }
        expectSuccess = false
    }

    /** Asks the backend to send a one-time code to [email]. */
    suspend fun requestCode(email: String) {
        call(HttpMethod.Post, "auth/code", buildJsonObject { put("email", email) }, signedIn = false)
    }

    /** Signs in with an email and the one-time code sent to it. */
    suspend fun login(email: String, password: String): SessionResponse =
        decode(SessionResponse.serializer(), call(HttpMethod.Post, "auth/login",
            buildJsonObject { put("email", email); put("code", password) }, signedIn = false))

    /** Signs in with a Google ID token. */
    suspend fun loginWithGoogle(request: GoogleLoginRequest): SessionResponse =
        decode(SessionResponse.serializer(), call(HttpMethod.Post, "auth/google",
            mapper.json.encodeToJsonElement(GoogleLoginRequestSerializer, request) as JsonObject, signedIn = false))

    suspend fun refreshSession(refreshToken: String): SessionResponse =
        decode(SessionResponse.serializer(), call(HttpMethod.Post, "auth/refresh",
            buildJsonObject { put("refreshToken", refreshToken) }, signedIn = false))

    suspend fun fetchProfile(): UserModel =
        decode(UserModelSerializer, call(HttpMethod.Get, "user", null))

    suspend fun updateProfile(profile: ProfileData): UserModel =
        decode(UserModelSerializer, call(HttpMethod.Put, "user",
            mapper.json.encodeToJsonElement(ProfileData.serializer(), profile) as JsonObject))

    suspend fun registerDeviceSession(deviceId: String): SessionResponse =
        decode(SessionResponse.serializer(), call(HttpMethod.Post, "user/devices",
            buildJsonObject { put("deviceId", deviceId) }))

    /** Ends this device's session on the backend (log out). */
    suspend fun revokeCurrentSession() {
        call(HttpMethod.Post, "auth/logout", null)
    }

    /** Deletes the account, and with it the sessions of all its devices. */
    suspend fun evictAllDevices() {
        call(HttpMethod.Delete, "user", null)
    }

    private fun <T> decode(serializer: kotlinx.serialization.DeserializationStrategy<T>, text: String): T =
        mapper.json.decodeFromString(serializer, text)

    suspend fun call(method: HttpMethod, path: String, body: JsonObject?, signedIn: Boolean = true): String {
        var response = send(method, path, body)
        if (response.first == 401 && signedIn) {
            refreshTokens()
            response = send(method, path, body)
        }
        val (status, text) = response
        if (status in 200..299) return text
        headers.logWriter.write("$method $path: HTTP $status")
        throw ApiHeaderProvider.buildRequest(HttpResult(HttpResult.Status(status), text.reader()))
            ?: HttpException("HTTP $status")
    }

    private suspend fun send(method: HttpMethod, path: String, body: JsonObject?): Pair<Int, String> {
        val response = client.request(baseUrl + path) {
            this.method = method
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
        }
        return response.status.value to response.bodyAsText()
    }
}
