package unnamed

import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.Base64
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * The backend's assistant calls: list conversations, fetch one, start one with a prompt, send
 * a prompt into one, delete one, and the account's AI consumption. Calls go through [SessionRemote] (session headers, token refresh, error
 * mapping) and give up after [BrainConversationService.requestTimeout].
 */
class ChatRepository(private val remote: SessionRemote, mapper: ServiceMapper) {
    private val json: Json = mapper.json

    /** The conversation list, page by page. */
    val api = ConversationListApi(this)

    suspend fun fetch(hash: String): ConversationSnapshot =
        snapshot(call(HttpMethod.Get, "brain/conversation?hash=$hash", null))

    /** Starts a new conversation whose first message is [text]. */
    suspend fun sendPrompt(text: String): ConversationSnapshot =
        snapshot(call(HttpMethod.Post, "brain/conversations", buildJsonObject { put("content", text) }))

    /** Sends [text] into the conversation [hash]. */
    suspend fun sendVoice(hash: String, text: String): ConversationSnapshot =
        snapshot(call(HttpMethod.Post, "brain/messages", buildJsonObject {
            put("hash", hash)
            put("content", text)
        }))

    /** Sends a voice turn, Ogg Opus, into the conversation [hash], or starts one with it when null. */
    suspend fun sendAudio(hash: String?, ogg: ByteArray): ConversationSnapshot =
        snapshot(call(HttpMethod.Post, "brain/voice", buildJsonObject {
            hash?.let { put("hash", it) }
            put("audio", Base64.getEncoder().encodeToString(ogg))
        }))

    /** Deletes the conversation [hash]. */
    suspend fun delete(hash: String) {
        call(HttpMethod.Delete, "brain/conversation?hash=$hash", null)
    }

    /** The account's AI consumption: tokens used of its limit and when the limit renews. */
    suspend fun consumption(): ConsumptionData {
        val body = json.parseToJsonElement(call(HttpMethod.Get, "brain/consumption", null)).jsonObject
        return ConsumptionData(
            body.getValue("used_tokens").jsonPrimitive.int,
            body.getValue("token_limit").jsonPrimitive.int,
            body.getValue("percent").jsonPrimitive.int,
            body["renew_date"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /** Page [page] of the conversations, [size] a page; the list's loader gives no [filter] (null), and the list takes none. */
    suspend fun fetchPage(page: Int, size: Int, @Suppress("UNUSED_PARAMETER") filter: Any?): ConversationPage {
        val body = json.parseToJsonElement(call(HttpMethod.Get, "brain/conversations?page=$page&size=$size", null)).jsonObject
        return ConversationPage(
            total = body.getValue("total").jsonPrimitive.int,
            items = body.getValue("items").jsonArray.map { item ->
                val row = item.jsonObject
                ConversationSummary(
                    id = row.getValue("id").jsonPrimitive.content,
                    summary = row["summary"]?.jsonPrimitive?.contentOrNull,
                    date = row["date"]?.jsonPrimitive?.contentOrNull,
                    status = row["status"]?.jsonPrimitive?.contentOrNull,
                )
            },
        )
    }

    private suspend fun call(method: HttpMethod, path: String, body: JsonObject?): String =
        withTimeoutOrNull(BrainConversationService.requestTimeout) { remote.call(method, path, body) }
            ?: throw IOException("$method $path timed out")

    private fun snapshot(text: String): ConversationSnapshot {
        val body = json.parseToJsonElement(text).jsonObject
        return ConversationSnapshot(
            activeHash = body["hash"]?.jsonPrimitive?.contentOrNull,
            messages = body["messages"]?.jsonArray.orEmpty().map {
                json.decodeFromJsonElement(BrainMessageModelSerializer.INSTANCE, it) as ChatMessageDto
            },
            status = ConversationStatus.of(body["status"]?.jsonPrimitive?.contentOrNull),
        )
    }
}
