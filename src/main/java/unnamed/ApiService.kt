package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.HttpMethod
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The backend's calls: the account, the files and tus uploads, recordings and pictures. One OkHttp
 * client carries every request through [RequestHandler], which adds the headers of
 * [ApiHeaderProvider] with the saved token; [httpClient] (Ktor) and [tusClient] run on it. An answer of
 * 401 to a signed-in call refreshes the tokens through [refreshTokens] and repeats the call once;
 * the error statuses that [ErrorResponseFactory] names are thrown as its failures.
 */
class ApiService(
    private val headers: ApiHeaderProvider,
    settings: ServiceSettings,
    private val mapper: ServiceMapper,
    private val refreshTokens: suspend () -> Unit,
) {
    private val baseUrl = settings.baseUrl(headers.baseUrl)

    private val okHttpClient = OkHttpClient.Builder().addInterceptor(RequestHandler(headers)).build()

    /** The backend's client, for the calls made through Ktor. */
    val httpClient = HttpClient(OkHttp) {
        engine { preconfigured = okHttpClient }
        expectSuccess = false
    }

    val tusClient = TusClient(okHttpClient, UploadEndpoint(baseUrl + "files/", headers, ErrorResponseFactory()))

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

    /** The recording [url] names, as the server holds it; the caller reads the status. */
    suspend fun fetch(url: String): ApiResponse {
        var (status, text) = send(HttpMethod.Get, "recordings/$url", null)
        if (status == 401) {
            refreshTokens()
            send(HttpMethod.Get, "recordings/$url", null).let { status = it.first; text = it.second }
        }
        return ApiResponse(ApiResponse.Raw(status), text)
    }

    /** Registers [recording] with the file uploaded at [uploadUrl]. */
    suspend fun uploadRecord(recording: RecordingEntity, uploadUrl: String) {
        call(HttpMethod.Post, "recordings", buildJsonObject {
            put("externalId", recording.externalId)
            put("deviceId", recording.deviceId)
            put("duration", recording.duration)
            put("recordedAt", recording.recordedAt)
            put("multimedia", uploadUrl.toHttpUrl().pathSegments.last())
        })
    }

    /** The URL of the picture whose file has the hash [remoteHash]. */
    suspend fun resolvePictureUrl(remoteHash: String, capturedAt: Long): String =
        field(call(HttpMethod.Post, "pictures", buildJsonObject {
            put("multimedia", remoteHash)
            put("capturedAt", capturedAt.toString())
        }), "url")

    /** Sends a whole file in one request and returns its hash on the server. */
    suspend fun uploadFile(localPath: String, mimeType: String): String =
        field(call(HttpMethod.Post, "multimedia", File(localPath).asRequestBody(mimeType.toMediaType())), "hash")

    private fun <T> decode(serializer: kotlinx.serialization.DeserializationStrategy<T>, text: String): T =
        mapper.json.decodeFromString(serializer, text)

    private fun field(text: String, name: String): String =
        Json.parseToJsonElement(text).jsonObject.getValue(name).jsonPrimitive.content

    /** [body] is a JSON object, a request body (sent as it is) or null. */
    suspend fun call(method: HttpMethod, path: String, body: Any?, signedIn: Boolean = true): String {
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

    private suspend fun send(method: HttpMethod, path: String, body: Any?): Pair<Int, String> {
        val content = when (body) {
            null -> if (method == HttpMethod.Get || method == HttpMethod.Delete) null else ByteArray(0).toRequestBody()
            is JsonObject -> body.toString().toRequestBody("application/json".toMediaType())
            else -> body as RequestBody
        }
        val request = Request.Builder().url(baseUrl + path).method(method.value, content).build()
        return withContext(Dispatchers.IO) { okHttpClient.newCall(request).execute().use { it.code to it.body.string() } }
    }
}

/** The backend's client under the name the account code gives it. */
typealias SessionRemote = ApiService
