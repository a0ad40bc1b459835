package unnamed

/** One entry of the chat list as the screen draws it. */
sealed interface MessageContent

/** The suggested replies under the assistant's last answer; tapping one sends it while [enabled]. */
class SuggestionsContent(@JvmField val suggestions: List<String>, @JvmField val enabled: Boolean) : MessageContent

/** The assistant is producing a reply. */
object ThinkingContent : MessageContent

/** A send failed; retry is offered while [retryEnabled]. */
class SendErrorContent(@JvmField val retryEnabled: Boolean) : MessageContent

/** A row of the conversation; a user's line that [failed] to send carries a retry row. */
class ActionContent(@JvmField val entry: MessageItem, @JvmField val failed: Boolean, @JvmField val retryEnabled: Boolean) : MessageContent

/** The assistant's greeting at the top of the list. */
object GreetingContent : MessageContent

/** What the screen is for, shown while the conversation is empty. */
object ScreenContent : MessageContent
