package unnamed

/** Who wrote a conversation message. */
enum class MessageRole {
    USER,
    ASSISTANT,
}
