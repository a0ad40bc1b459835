package unnamed

/** How a conversation row is drawn: a warning row (a failed or empty conversation) is faded. */
object ConversationStateKind {
    const val NORMAL = 1
    const val WARNING = 2
}
