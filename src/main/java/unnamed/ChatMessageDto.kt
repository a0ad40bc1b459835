package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * One message of an assistant conversation as the backend sends it (BrainMessageModel): its
 * type ("user" or "assistant"), text content, an optional device command and suggested replies.
 */
class ChatMessageDto(
    @JvmField val type: String,
    @JvmField val content: String? = null,
    @JvmField val command: String? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val suggestion: List<String> = emptyList(),
) {
    /** The decoder's constructor: bit 0 of [seen] marks type, bit 3 suggestion. */
    constructor(seen: Int, type: String?, content: String?, command: String?, createdAt: String?, suggestion: List<String>?) : this(
        if (seen and 1 == 0 || type == null) throw MissingFieldException("type", SERIAL_NAME) else type,
        content,
        command,
        createdAt,
        if (seen and 8 == 0 || suggestion == null) emptyList() else suggestion,
    )

    val role: MessageRole
        get() = if (type.equals("user", ignoreCase = true)) MessageRole.USER else MessageRole.ASSISTANT

    fun role(): MessageRole = role

    /** The key of the device command the reply asks for. */
    val model: String?
        get() = command

    val text: String?
        get() = content

    val parts: List<String>
        get() = suggestion

    companion object {
        const val SERIAL_NAME = "com.landenex.androidcore.domain.model.brains.BrainMessageModel"

        /** Element serializers by index; only suggestion (3) needs one of its own. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { ListSerializer(String.serializer()) },
            lazy { String.serializer() },
        )
    }
}
