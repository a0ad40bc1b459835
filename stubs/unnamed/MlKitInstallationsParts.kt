// Stand-in for ML Kit's Firebase Installations REST client: the installation server can't be had, so the client posts
// through the transport it is given; its JSON is read with Android's org.json.
package unnamed

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/** Creates an installation (its id, refresh token and auth token). */
interface BooleanTask {
    fun createInstallation(): Boolean
}

class Config2(@JvmField val apiKey: String)

/** An installation id. */
class Request2(@JvmField val fid: String)

/** An installation: its id, refresh token, auth token and when that expires (ms). */
class Token2(
    @JvmField val request: Request2,
    @JvmField val refreshToken: String,
    @JvmField val token: String,
    @JvmField val expiresAt: Long,
)

enum class Status2 { RPC_RETURNED_MALFORMED_RESULT, RPC_RETURNED_INVALID_RESULT }

enum class Kind2 { INSTALLATION_ID_FIS_CREATE_INSTALLATION }

/** Where an attempt's failures are reported. */
class Timer2 {
    @JvmField val failures = ArrayList<Status2>()

    fun report(status: Status2) {
        failures += status
    }
}

/** One attempt of a call: its time and its failure, if any. */
class Response2 {
    @JvmField val timer = Timer2()
    @JvmField var startedAt = 0L
    @JvmField var endedAt = 0L
    @JvmField var failure: Status2? = null

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    fun stop() {
        endedAt = System.currentTimeMillis()
    }

    fun fail(status: Status2) {
        failure = status
    }
}

/** The client: [transport] posts a body to a URL with headers and gives the response body, or null. */
class Client2(
    @JvmField val config: Config2,
    @JvmField val events: DelegatingAdapter,
    private val transport: (url: String, headers: Map<*, *>, body: String) -> String?,
) {
    @JvmField var installation: Token2? = null

    fun post(headers: Map<*, *>, url: String, body: String, call: Response2, attempt: Response2): String? = transport(url, headers, body)
}

/** A JSON value; reading it as another kind throws IllegalStateException or ClassCastException. */
class Json2(private val value: Any?) {
    /** An object's members. */
    @JvmField val members: Map<String, Json2> =
        (value as? JSONObject)?.let { obj -> obj.keys().asSequence().associateWith { Json2(obj.get(it)) } }.orEmpty()

    fun asObject(): Json2 = if (value is JSONObject) this else throw IllegalStateException("Not a JSON object: $value")

    fun get(name: String): Json2 = members[name] ?: throw IllegalStateException("No member $name")

    fun asString(): String = value as String
}

/** Malformed JSON. */
class Exception2(cause: Throwable) : RuntimeException(cause)

object JsonReaderUtil {
    @JvmStatic
    fun parse(text: String): Json2 = try {
        Json2(JSONTokener(text).nextValue())
    } catch (e: JSONException) {
        throw Exception2(e)
    }
}
