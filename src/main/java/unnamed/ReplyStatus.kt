package unnamed

/** Whether the assistant is producing a reply: THINKING while it is, IDLE_STATUS after a failed send. */
enum class ReplyStatus {
    READY,
    THINKING,
    IDLE_STATUS,
}
