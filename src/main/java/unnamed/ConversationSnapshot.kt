package unnamed

/** A conversation as fetched from the backend: its hash, messages in order and status. */
data class ConversationSnapshot(
    val activeHash: String?,
    val messages: List<ChatMessageDto>,
    val status: ConversationStatus,
)

/** The text of the snapshot's last user message, which a pending send is compared with. */
fun snapshotHash(snapshot: ConversationSnapshot): String? =
    snapshot.messages.lastOrNull { it.role == MessageRole.USER }?.text?.trim()
