package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The assistant's conversation list: the backend's conversations page by page, the one the
 * assistant has active marked, opening one makes it the assistant's active conversation.
 */
class ConversationsViewModel(
    val repository: ChatRepository,
    private val service: BrainConversationService,
    private val navigator: AppNavigator,
    private val context: Context,
) : BaseViewModel() {
    // The backend's date format and the list's time and date formats, as the list loader (ItemListLoader kind 0) reads
    // them; set before the first load that init starts.
    val dateTimeFormatter: java.time.format.DateTimeFormatter = PicturesViewModel.dateTimeFormatter
    val timeFormatter: java.time.format.DateTimeFormatter = PicturesViewModel.timeFormatter
    val dateFormatter: java.time.format.DateTimeFormatter = PicturesViewModel.dateFormatter

    @JvmField val listState = MutableStateFlow(ConversationListState(service.activeState.value.activeHash))
    @JvmField val actionBar = ConversationActions<ConversationItemData>(this, null, ::onError, ItemListLoader(this, null, 0), 11)

    /** The assistant's active conversation, which a delete clears when it was the deleted one. */
    @JvmField val selection = ConversationSelection(service)

    /** The list's events: a [Tracker] loads the list again. */
    @JvmField val events = ConversationListEvents { actionBar.refresh() }

    init {
        // SuspendPredicate kind 1 marks the assistant's active conversation in the list.
        @Suppress("UNCHECKED_CAST")
        service.activeState.onEach(SuspendPredicate(this, null, 1) as suspend (ConversationState) -> Unit).launchIn(viewModelScope)
        actionBar.refresh()
    }

    fun context(): Context = context

    /** Makes [item] the assistant's active conversation and opens the assistant. */
    fun open(item: ConversationItemData) {
        service.setActiveHash(item.id)
        navigator.navigate(AppRoutes.BRAIN)
    }

    /** Opens the assistant on no conversation, so that the next prompt starts one. */
    fun newConversation() {
        service.setActiveHash(null)
        navigator.navigate(AppRoutes.BRAIN)
    }

    /** Deletes [item]; the assistant forgets it when it was the active one. */
    fun delete(item: ConversationItemData) {
        viewModelScope.launch {
            try {
                repository.delete(item.id)
                // SuspendPredicate kind 2: the deleted conversation is no longer the active one, and the list loads again.
                @Suppress("UNCHECKED_CAST")
                (SuspendPredicate(this@ConversationsViewModel, item, null, 2) as suspend (Any?) -> Any?)(Unit)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /** Shows the error in the screen's status (uiState): the backend's own title and message when it gave them. */
    private fun onError(error: Throwable) = handleError(error)
}

/** The assistant's active conversation as the list sets it. */
class ConversationSelection(private val service: BrainConversationService) {
    fun update(hash: String?) = service.setActiveHash(hash)
}

/** Asks the conversation list to load again. */
class Tracker

/** The conversation list's events, handled as they are sent. */
class ConversationListEvents(private val reload: () -> Unit) {
    fun trySend(event: Any): Boolean {
        if (event is Tracker) reload()
        return true
    }
}
