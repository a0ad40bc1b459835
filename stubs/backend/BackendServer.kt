// Stand-in for the app's backend (https://api.service.example/): a local HTTP server that keeps its state in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Answers the app's calls from what it holds: accounts, one-time codes sent by "email" (kept in
 * [outbox]), access and refresh tokens, and profiles. Requests are authenticated by the "token"
 * header. Error statuses come from its state: 503 while [maintenance] is on, 426 for an app
 * version below [minimumAppVersion], 451 for a locale in [blockedLocales], 418 with a message for
 * a refused input, 401 for a missing or expired token.
 */
class BackendServer(port: Int = 0) {
    class Account(val id: String, val email: String, var name: String?)

    private class Session(val accountId: String, var expiresAt: Long, val refreshToken: String, var deviceId: String?)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** The one-time codes sent, by email address. */
    val outbox = ConcurrentHashMap<String, String>()

    @Volatile var tokenLifetimeMillis: Long = 60 * 60 * 1000L
    @Volatile var maintenance = false
    @Volatile var minimumAppVersion = "1.0.0"
    val blockedLocales: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val routes = ConcurrentHashMap<String, (Call) -> Reply>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The files, recordings and pictures uploaded. */
    val uploadRoutes: UploadRoutes

    /** One request: its method, path below the root, headers and JSON body. */
    inner class Call(val exchange: HttpExchange, val body: JsonObject) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        fun string(name: String): String? = (body[name] as? JsonPrimitive)?.contentOrNull

        /** The account of the request's token; null when the token is missing or expired. */
        fun account(): Account? {
            val session = sessions[header("token") ?: return null] ?: return null
            if (session.expiresAt <= System.currentTimeMillis()) return null
            return accounts.values.firstOrNull { it.id == session.accountId }
        }
    }

    class Reply(val status: Int, val body: JsonElement)

    init {
        route("POST", "auth/code") { call ->
            val email = call.string("email")?.trim().orEmpty()
            if (email.isEmpty() || !email.contains('@')) {
                refused("Invalid email", "Enter a valid email address.")
            } else {
                val code = (100000 + random.nextInt(900000)).toString()
                outbox[email.lowercase()] = code
                println("Backend: one-time code for $email is $code")
                Reply(200, buildJsonObject { put("sent", true) })
            }
        }
        route("POST", "auth/login") { call ->
            val email = call.string("email")?.trim()?.lowercase().orEmpty()
            val code = call.string("code")?.trim()
            if (email.isEmpty() || code == null || outbox[email] != code) {
                refused("Invalid code", "The code is not valid. Check it or ask for a new one.")
            } else {
                outbox.remove(email)
                openSession(accountFor(email), null)
            }
        }
        route("POST", "auth/google") { call ->
            val email = call.string("token")?.let(::googleEmail)
            if (email == null) refused("Google sign-in", "The Google account could not be verified.")
            else openSession(accountFor(email), null)
        }
        route("POST", "auth/refresh") { call ->
            val accountId = call.string("refreshToken")?.let { refreshTokens.remove(it) }
            val old = sessions.entries.firstOrNull { it.value.refreshToken == call.string("refreshToken") }
            old?.let { sessions.remove(it.key) }
            val account = accounts.values.firstOrNull { it.id == accountId }
            if (account == null) unauthorized() else openSession(account, old?.value?.deviceId)
        }
        route("POST", "auth/logout") { call ->
            val token = call.header("token")
            val session = token?.let { sessions.remove(it) }
            if (session == null) unauthorized()
            else {
                refreshTokens.remove(session.refreshToken)
                Reply(200, buildJsonObject { put("revoked", true) })
            }
        }
        route("GET", "user") { call -> call.account()?.let { Reply(200, profile(it)) } ?: unauthorized() }
        route("PUT", "user") { call ->
            val account = call.account()
            if (account == null) unauthorized()
            else {
                val name = call.string("name")?.trim()
                if (name.isNullOrEmpty()) refused("Invalid name", "Enter your name.")
                else {
                    account.name = name
                    Reply(200, profile(account))
                }
            }
        }
        route("DELETE", "user") { call ->
            val account = call.account()
            if (account == null) unauthorized()
            else {
                accounts.remove(account.email)
                sessions.entries.removeIf { it.value.accountId == account.id }
                refreshTokens.values.removeIf { it == account.id }
                Reply(200, buildJsonObject { put("deleted", true) })
            }
        }
        route("POST", "user/devices") { call ->
            val account = call.account()
            val deviceId = call.string("deviceId")
            when {
                account == null -> unauthorized()
                deviceId.isNullOrEmpty() -> refused("Invalid device", "The device could not be identified.")
                else -> {
                    sessions.remove(call.header("token"))?.let { refreshTokens.remove(it.refreshToken) }
                    openSession(account, deviceId)
                }
            }
        }
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange -> handle(exchange) }
        uploadRoutes = UploadRoutes(this)
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Adds a call: later features put their own paths here. */
    fun route(method: String, path: String, answer: (Call) -> Reply) {
        routes["$method $path"] = answer
    }

    /** Adds a handler of its own for every path under [path], for calls that are not JSON. */
    fun context(path: String, handler: (HttpExchange) -> Unit) {
        server.createContext("/$path") { exchange -> handler(exchange) }
    }

    fun account(email: String): Account? = accounts[email.lowercase()]

    /** Ends every access token's life, as time would; refresh tokens stay valid. */
    fun expireTokens() {
        sessions.values.forEach { it.expiresAt = 0L }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val path = exchange.requestURI.path.trim('/')
            val call = Call(exchange, body)
            gate(call) ?: routes["${exchange.requestMethod} $path"]?.invoke(call)
                ?: Reply(404, buildJsonObject { put("error", "Not found: $path") })
        } catch (e: Exception) {
            Reply(400, buildJsonObject { put("error", e.message ?: "Bad request") })
        }
        val bytes = reply.body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The statuses that hold for every call: maintenance, app version, locale. */
    private fun gate(call: Call): Reply? {
        if (maintenance) return Reply(503, JsonNull)
        val version = call.header("User-Agent")?.split(',')
            ?.firstOrNull { it.startsWith("version:") }?.removePrefix("version:")
        if (version != null && compareVersions(version, minimumAppVersion) < 0) return Reply(426, JsonNull)
        if (call.header("locale") in blockedLocales) return Reply(451, JsonNull)
        return null
    }

    private fun compareVersions(first: String, second: String): Int {
        val a = first.split('.').map { it.toIntOrNull() ?: 0 }
        val b = second.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun accountFor(email: String): Account =
        accounts.getOrPut(email.lowercase()) { Account(UUID.randomUUID().toString(), email.lowercase(), null) }

    private fun openSession(account: Account, deviceId: String?): Reply {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[token] = Session(account.id, System.currentTimeMillis() + tokenLifetimeMillis, refresh, deviceId)
        refreshTokens[refresh] = account.id
        return Reply(200, buildJsonObject {
            put("token", token)
            put("refreshToken", refresh)
        })
    }

    private fun profile(account: Account): JsonObject = buildJsonObject {
        put("id", account.id)
        put("email", account.email)
        account.name?.let { put("name", it) }
        put("isCompletedProfile", !account.name.isNullOrEmpty())
    }

    /** The email in an ID token of the Google sign-in stand-in (an unsigned JWT). */
    private fun googleEmail(idToken: String): String? = try {
        val payload = idToken.split('.')[1]
        val claims = Json.parseToJsonElement(Base64.getUrlDecoder().decode(payload).decodeToString()).jsonObject
        claims["email"]?.jsonPrimitive?.contentOrNull
    } catch (e: Exception) {
        null
    }

    private fun refused(title: String, message: String) = Reply(418, buildJsonObject {
        put("data", buildJsonObject {
            put("title", title)
            put("message", message)
        })
    })

    private fun unauthorized() = Reply(401, buildJsonObject { put("error", "Unauthorized") })

    companion object {
        /** Runs the stand-in alone: `-Dapi.port=8080` picks the port. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(Integer.getInteger("api.port", 8080)).start()
            BrainRoutes(server)
            RecordingRoutes(server)
            PictureRoutes(server)
            println("Backend stand-in at ${server.baseUrl}")
        }
    }
}
