package unnamed

/**
 * The assistant's state: the active conversation (its hash and last snapshot), whether a reply is
 * being produced, the text of a send not yet confirmed, the glasses link and the command results
 * by message index.
 */
data class ConversationState(
    val activeHash: String? = null,
    val conversation: ConversationSnapshot? = null,
    val status: ReplyStatus = ReplyStatus.READY,
    val pendingHash: String? = null,
    val glassesConnected: Boolean = false,
    val wakeWord: WakeWordHint? = null,
    val results: Map<Int, ResponseFrame> = emptyMap(),
)
