package unnamed

/** A conversation's state on the backend, matched by name ignoring case. */
enum class ConversationStatus {
    UNKNOWN,
    PENDING_INFERENCE,
    INFERRING,
    COMPLETED,
    ERROR,
    FILLERS_ONLY;

    companion object {
        fun of(name: String?): ConversationStatus =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
