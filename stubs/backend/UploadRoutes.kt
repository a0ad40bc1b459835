// Stand-in for the backend's upload side: tus uploads (create, HEAD offset, PATCH), recordings and pictures registered against them.
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Keeps the uploads of each account in memory. A tus upload lives at files/<id>, and its id is the
 * multimedia hash that recordings and pictures name once all its bytes are there. A refused call
 * answers 418 with a message, as the rest of the backend does.
 */
class UploadRoutes(private val server: BackendServer) {
    class Upload(val owner: String, val length: Long, val metadata: Map<String, String>) {
        val bytes = ByteArrayOutputStream()
        val offset: Long get() = bytes.size().toLong()
        val complete: Boolean get() = offset == length
    }

    /** A picture registered against its upload; its file is served at [url]: its hash, with its type as the extension. */
    inner class Picture(val owner: String, val multimedia: String, val capturedAt: Long) {
        val url: String get() = "${server.baseUrl}pictures/$multimedia.${uploads[multimedia]?.metadata?.get("mime")?.substringAfter('/') ?: "bin"}"
    }

    val uploads = ConcurrentHashMap<String, Upload>()
    val recordings = ConcurrentHashMap<String, JsonObject>()
    val pictures = ConcurrentHashMap<String, Picture>()

    /** What the lookup of a recording answers for its registration; RecordingRoutes adds the transcription. */
    @Volatile var view: (JsonObject) -> JsonObject = { it }

    /** Uploads longer than this are refused with 413. */
    @Volatile var maxUploadLength: Long = 512L * 1024 * 1024

    init {
        server.context("files") { exchange -> files(exchange) }
        server.context("multimedia") { exchange -> multimedia(exchange) }
        server.context("recordings/") { exchange ->
            val account = owner(exchange)
            val name = exchange.requestURI.path.substringAfter("/recordings/")
            when {
                account == null -> reply(exchange, 401)
                (recordings[name]?.get("owner") as? JsonPrimitive)?.content == account -> json(exchange, 200, view(recordings.getValue(name)))
                else -> refused(exchange, "Not found", "The recording is not on the server.")
            }
        }
        // A picture's file, at the URL that its registration and the picture list give.
        server.context("pictures/") { exchange ->
            val upload = pictures[exchange.requestURI.path.removePrefix("/pictures/").substringBefore('.')]?.let { uploads[it.multimedia] }
            if (exchange.requestMethod != "GET" || upload == null) return@context reply(exchange, 404)
            val bytes = upload.bytes.toByteArray()
            exchange.responseHeaders.add("Content-Type", upload.metadata["mime"] ?: "application/octet-stream")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.route("POST", "recordings") { call ->
            val account = call.account()?.id
            val name = call.string("externalId")
            val upload = call.string("multimedia")?.let { uploads[it] }
            when {
                account == null -> BackendServer.Reply(401, JsonObject(emptyMap()))
                name.isNullOrEmpty() || upload == null || upload.owner != account || !upload.complete ->
                    refusedReply("Multimedia rejected", "The recording's file is not on the server.")
                else -> {
                    recordings[name] = JsonObject(call.body + ("owner" to JsonPrimitive(account)))
                    BackendServer.Reply(200, recordings.getValue(name))
                }
            }
        }
        server.route("POST", "pictures") { call ->
            val account = call.account()?.id
            val hash = call.string("multimedia")
            val upload = hash?.let { uploads[it] }
            if (account == null) BackendServer.Reply(401, JsonObject(emptyMap()))
            else if (upload == null || upload.owner != account || !upload.complete) refusedReply("Multimedia rejected", "The picture's file is not on the server.")
            else {
                pictures[hash] = Picture(account, hash, call.string("capturedAt")?.toLongOrNull() ?: 0L)
                BackendServer.Reply(200, buildJsonObject { put("url", pictures.getValue(hash).url) })
            }
        }
    }

    private fun owner(exchange: HttpExchange): String? = server.Call(exchange, JsonObject(emptyMap())).account()?.id

    /** The tus protocol, version 1.0.0: creation with POST, the offset with HEAD, the bytes with PATCH. */
    private fun files(exchange: HttpExchange) {
        val account = owner(exchange) ?: return reply(exchange, 401)
        // A request without Tus-Resumable 1.0.0 gets 412 in this stub, OPTIONS included, although
        // tus 1.0.0 exempts OPTIONS from that header; with the header, OPTIONS finds no upload and
        // gets 404, so no reply here carries the Tus-Version header that tus gives an OPTIONS
        // request.
        if (exchange.requestHeaders.getFirst("Tus-Resumable") != "1.0.0") return reply(exchange, 412)
        val id = exchange.requestURI.path.removePrefix("/files").trim('/')
        if (exchange.requestMethod == "POST" && id.isEmpty()) {
            // Upload-Length is required here, so a creation that sends Upload-Defer-Length in its
            // place, as tus's creation-defer-length extension allows, gets 400 in this stub.
            val length = exchange.requestHeaders.getFirst("Upload-Length")?.toLongOrNull() ?: return reply(exchange, 400)
            if (length > maxUploadLength) return reply(exchange, 413)
            val metadata = exchange.requestHeaders.getFirst("Upload-Metadata").orEmpty().split(',').filter { it.isNotBlank() }
                .associate { pair ->
                    val (key, value) = (pair.trim().split(' ') + "").take(2)
                    key to Base64.getDecoder().decode(value).decodeToString()
                }
            val newId = UUID.randomUUID().toString().replace("-", "")
            uploads[newId] = Upload(account, length, metadata)
            exchange.responseHeaders.add("Location", "/files/$newId")
            return reply(exchange, 201)
        }
        val upload = uploads[id]?.takeIf { it.owner == account } ?: return reply(exchange, 404)
        when (exchange.requestMethod) {
            "HEAD" -> {
                exchange.responseHeaders.add("Upload-Length", upload.length.toString())
                exchange.responseHeaders.add("Cache-Control", "no-store")
                reply(exchange, 200, upload.offset)
            }
            "PATCH" -> synchronized(upload) {
                val offset = exchange.requestHeaders.getFirst("Upload-Offset")?.toLongOrNull()
                val body = exchange.requestBody.readBytes()
                when {
                    exchange.requestHeaders.getFirst("Content-Type") != "application/offset+octet-stream" -> reply(exchange, 415)
                    offset != upload.offset -> reply(exchange, 409)
                    offset + body.size > upload.length -> reply(exchange, 413)
                    else -> {
                        upload.bytes.write(body)
                        reply(exchange, 204, upload.offset)
                    }
                }
            }
            else -> reply(exchange, 405)
        }
    }

    /** A whole file in one POST; answers its multimedia hash. */
    private fun multimedia(exchange: HttpExchange) {
        val account = owner(exchange) ?: return reply(exchange, 401)
        if (exchange.requestMethod != "POST") return reply(exchange, 405)
        val body = exchange.requestBody.readBytes()
        if (body.isEmpty() || body.size > maxUploadLength) return refused(exchange, "Empty file", "The file has no content.")
        val id = UUID.randomUUID().toString().replace("-", "")
        uploads[id] = Upload(account, body.size.toLong(), mapOf("mime" to exchange.requestHeaders.getFirst("Content-Type").orEmpty()))
            .also { it.bytes.write(body) }
        json(exchange, 200, buildJsonObject { put("hash", id) })
    }

    private fun reply(exchange: HttpExchange, status: Int, offset: Long? = null) {
        exchange.responseHeaders.add("Tus-Resumable", "1.0.0")
        offset?.let { exchange.responseHeaders.add("Upload-Offset", it.toString()) }
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    private fun json(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun refusedReply(title: String, message: String) = BackendServer.Reply(418, buildJsonObject {
        put("data", buildJsonObject {
            put("title", title)
            put("message", message)
        })
    })

    private fun refused(exchange: HttpExchange, title: String, message: String) =
        json(exchange, 418, refusedReply(title, message).body as JsonObject)
}
