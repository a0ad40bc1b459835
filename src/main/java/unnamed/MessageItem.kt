package unnamed

/** A row of the chat: the key that keeps it apart from the others. */
sealed interface MessageItem {
    val key: String
}

/** A user's text; [pending] while a send waits for the backend to confirm it. */
class PlainTextItem(override val key: String, @JvmField val content: String, @JvmField val pending: Boolean) : MessageItem

/** The text of an assistant reply. */
class CommandTextItem(override val key: String, @JvmField val text: String) : MessageItem

/** The device command that a reply asks for, and its result once one came. */
class CommandItem(override val key: String, @JvmField val kind: ChatModel, @JvmField val status: ResponseFrame?) : MessageItem
