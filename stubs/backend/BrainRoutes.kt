// Stand-in for the backend's assistant calls: conversations and messages kept in memory, replies derived from the prompt.
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Adds the assistant's paths to [server]. A prompt is stored with the status
 * "pending_inference"; its reply is ready by the next fetch of the conversation, which then
 * reads "completed". The account's consumption is the tokens of its messages this month.
 */
class BrainRoutes(server: BackendServer) {
    private class Conversation(val hash: String, val accountId: String, val created: LocalDateTime) {
        val messages = mutableListOf<JsonObject>()
        var pendingReply: JsonObject? = null
        val status: String
            get() = if (pendingReply != null) "pending_inference" else "completed"
    }

    private val conversations = ConcurrentHashMap<String, Conversation>()

    init {
        server.route("GET", "brain/conversations") { call ->
            val account = call.account() ?: return@route unauthorized()
            val page = query(call, "page")?.toIntOrNull() ?: 1
            val size = query(call, "size")?.toIntOrNull() ?: PAGE_SIZE
            val own = conversations.values.filter { it.accountId == account.id }.sortedByDescending { it.created }
            BackendServer.Reply(200, buildJsonObject {
                put("total", own.size)
                putJsonArray("items") {
                    own.drop((page - 1) * size).take(size).forEach { conversation ->
                        add(buildJsonObject {
                            put("id", conversation.hash)
                            put("summary", conversation.messages.firstOrNull()?.get("content")?.jsonPrimitive?.contentOrNull)
                            put("date", conversation.created.format(DATE_FORMAT))
                            put("status", conversation.status)
                        })
                    }
                }
            })
        }
        server.route("GET", "brain/conversation") { call ->
            val account = call.account() ?: return@route unauthorized()
            val conversation = conversations[query(call, "hash")]?.takeIf { it.accountId == account.id }
                ?: return@route notFound()
            synchronized(conversation) {
                conversation.pendingReply?.let { conversation.messages += it }
                conversation.pendingReply = null
                BackendServer.Reply(200, snapshot(conversation))
            }
        }
        server.route("GET", "brain/consumption") { call ->
            val account = call.account() ?: return@route unauthorized()
            val now = LocalDateTime.now()
            val month = now.toLocalDate().withDayOfMonth(1).atStartOfDay()
            // The account's use this month: its messages' tokens, about four characters each.
            val used = conversations.values.filter { it.accountId == account.id && !it.created.isBefore(month) }
                .sumOf { conversation ->
                    synchronized(conversation) {
                        (conversation.messages + listOfNotNull(conversation.pendingReply)).sumOf { tokens(it) }
                    }
                }
            BackendServer.Reply(200, buildJsonObject {
                put("used_tokens", used)
                put("token_limit", TOKEN_LIMIT)
                put("percent", used * 100 / TOKEN_LIMIT)
                put("renew_date", month.plusMonths(1).format(DATE_FORMAT))
            })
        }
        server.route("DELETE", "brain/conversation") { call ->
            val account = call.account() ?: return@route unauthorized()
            val hash = query(call, "hash")
            conversations[hash]?.takeIf { it.accountId == account.id } ?: return@route notFound()
            conversations.remove(hash)
            BackendServer.Reply(200, buildJsonObject { put("deleted", hash) })
        }
        server.route("POST", "brain/conversations") { call ->
            val account = call.account() ?: return@route unauthorized()
            val text = call.string("content")?.trim()
            if (text.isNullOrEmpty()) return@route emptyPrompt()
            val conversation = Conversation(UUID.randomUUID().toString(), account.id, LocalDateTime.now())
            conversations[conversation.hash] = conversation
            synchronized(conversation) { BackendServer.Reply(200, prompt(conversation, text)) }
        }
        server.route("POST", "brain/messages") { call ->
            val account = call.account() ?: return@route unauthorized()
            val conversation = conversations[call.string("hash")]?.takeIf { it.accountId == account.id }
                ?: return@route notFound()
            val text = call.string("content")?.trim()
            if (text.isNullOrEmpty()) return@route emptyPrompt()
            synchronized(conversation) {
                conversation.pendingReply?.let { conversation.messages += it }
                BackendServer.Reply(200, prompt(conversation, text))
            }
        }
        server.route("POST", "brain/voice") { call ->
            val account = call.account() ?: return@route unauthorized()
            val text = call.string("audio")?.let { voicePrompt(java.util.Base64.getDecoder().decode(it)) }
                ?: return@route emptyPrompt()
            val hash = call.string("hash")
            val conversation = if (hash == null) {
                Conversation(UUID.randomUUID().toString(), account.id, LocalDateTime.now()).also { conversations[it.hash] = it }
            } else {
                conversations[hash]?.takeIf { it.accountId == account.id } ?: return@route notFound()
            }
            synchronized(conversation) {
                conversation.pendingReply?.let { conversation.messages += it }
                BackendServer.Reply(200, prompt(conversation, text))
            }
        }
    }

    /**
     * A voice turn in Ogg Opus. Speech isn't recognised here: the turn stands as a user message that
     * says how long it is, from the granule position (48 kHz) of its last page.
     */
    private fun voicePrompt(ogg: ByteArray): String? {
        if (ogg.size < 27 || ogg.copyOfRange(0, 4).decodeToString() != "OggS") return null
        val last = String(ogg, Charsets.ISO_8859_1).lastIndexOf("OggS")
        val granule = (0 until 8).fold(0L) { acc, i -> acc or ((ogg[last + 6 + i].toLong() and 0xFF) shl (8 * i)) }
        return "Voice message of %.1f s".format(java.util.Locale.ROOT, granule / 48000.0)
    }

    private fun prompt(conversation: Conversation, text: String): JsonObject {
        conversation.messages += message("user", text, null, emptyList())
        conversation.pendingReply = reply(text)
        return snapshot(conversation)
    }

    private fun snapshot(conversation: Conversation) = buildJsonObject {
        put("hash", conversation.hash)
        put("status", conversation.status)
        put("messages", buildJsonArray { conversation.messages.forEach { add(it) } })
    }

    private fun message(type: String, content: String, command: String?, suggestions: List<String>) = buildJsonObject {
        put("type", type)
        put("content", content)
        command?.let { put("command", it) }
        putJsonArray("suggestion") { suggestions.forEach { add(it) } }
        put("created_at", LocalDateTime.now().format(DATE_FORMAT))
    }

    /**
     * The assistant's reply to [prompt]: a device command when it names one (a photo, a video,
     * stopping a recording), its words echoed back, and follow-ups on its longest words.
     */
    private fun reply(prompt: String): JsonObject {
        val words = prompt.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val command = when {
            "stop" in words && ("recording" in words || "video" in words || "record" in words) -> "stop_recording"
            "photo" in words || "picture" in words -> "take_photo"
            "video" in words || "record" in words -> "record_video"
            else -> null
        }
        val content = when (command) {
            null -> "You said \"$prompt\" (${words.size} words)."
            else -> "${command.replace('_', ' ').replaceFirstChar { it.uppercase() }}: \"$prompt\"."
        }
        val topics = words.filter { it.length > 3 }.distinct().sortedByDescending { it.length }.take(2)
        return message("assistant", content, command, topics.map { "Tell me more about $it" })
    }

    private fun tokens(message: JsonObject): Int =
        ((message["content"]?.jsonPrimitive?.contentOrNull?.length ?: 0) + 3) / 4

    private fun query(call: BackendServer.Call, name: String): String? =
        call.exchange.requestURI.query?.split('&')?.map { it.split('=', limit = 2) }
            ?.firstOrNull { it[0] == name }?.getOrNull(1)

    private fun unauthorized() = BackendServer.Reply(401, buildJsonObject { put("error", "Unauthorized") })

    private fun notFound() = BackendServer.Reply(404, buildJsonObject { put("error", "No such conversation") })

    private fun emptyPrompt() = BackendServer.Reply(418, buildJsonObject {
        put("data", buildJsonObject {
            put("title", "Empty message")
            put("message", "Write a message first.")
        })
    })

    companion object {
        const val PAGE_SIZE = 20

        /** The app's date format, as its converters read the backend's dates. */
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** The tokens an account may use in a month. */
        const val TOKEN_LIMIT = 100_000
    }
}
