package unnamed

/** A row of the conversation list: title, summary, a preview line, its date label and its [ConversationStateKind]. */
class ConversationItemData(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val preview: String?,
    date: String,
    @JvmField val status: Int,
) {
    @JvmField val label: String = date
}
