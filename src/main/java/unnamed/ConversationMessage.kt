package unnamed

/** A conversation as the chat screen lists it: its id and its messages as typed parts. */
class ConversationMessage(@JvmField val id: String, @JvmField val parts: List<MessagePart>)

/** What a part holds: a user's text or an assistant reply (text and a device command). */
enum class PartKind {
    OTHER,
    TEXT,
    REPLY,
}

/** One part of a [ConversationMessage]: its kind, text and, for a reply, the command key. */
class MessagePart(private val type: PartKind, @JvmField val text: String?, @JvmField val command: String?) {
    fun kind(): PartKind = type
}

/** A reply part as [BrainConversationService.parse] reads it. */
class ParsedMessage(@JvmField val text: String, @JvmField val command: ChatModel?)
