package unnamed

/** The panel under the chat list, chosen from the conversation's status. */
sealed interface ChatPanelState

/** The input bar, with [detail] above it when there is something to tell. */
class ActivePanel(@JvmField val detail: PanelDetail?) : ChatPanelState

/** An earlier conversation: it can be made the active one. */
object ReadOnlyPanel : ChatPanelState

/** A closed conversation: a new one can be started. */
object ClosedPanel : ChatPanelState

/** Nothing under the list, while the conversation loads. */
object EmptyPanel : ChatPanelState

/** What the active panel shows above the input bar. */
sealed interface PanelDetail

/** No glasses are connected, so prompts can't be sent. */
object NoWakeWord : PanelDetail

/** The connected glasses' wake word. */
class WakeWordAvailable(@JvmField val hint: WakeWordHint) : PanelDetail
