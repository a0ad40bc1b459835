package unnamed

/** An assistant reply as the app acts on it: its command, text and non-blank suggestions. */
data class ChatRequest(
    val model: ChatModel?,
    val text: String,
    val parts: List<String>,
)
