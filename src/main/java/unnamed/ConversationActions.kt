package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * A paged list: loads pages through [loader] on [scope], from page 1 on, and holds the rows
 * loaded so far. A failed load goes to [onError], and its error to [toggleState] until the next load ends.
 */
class ConversationActions<T>(
    private val scope: CoroutineScope,
    private val loader: suspend (Int) -> PageResult<out T>,
    private val onError: (Throwable) -> Unit,
) {
    private val rows = MutableStateFlow<List<T>>(emptyList())
    private var total = -1
    private var pages = 0
    private var job: Job? = null

    val items: StateFlow<List<T>> = rows

    /** The rows, the last error and whether a page is loading, as one state. */
    @JvmField val toggleState = MutableStateFlow(ToggleState(emptyList(), null, false))

    /** Whether a page is loading. */
    @JvmField val state = MutableStateFlow(false)

    /** A row's key: a loaded row whose key is already listed is not listed again (a page shifted by new rows). */
    var adapter: ((T) -> Any?)? = null

    /** A view model's list, loaded on its scope through a paged loader; the continuation and the default mask go unused. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: BaseViewModel, continuation: Any?, onError: (Throwable) -> Unit, loader: ItemListLoader, mask: Int) :
        this(owner.viewModelScope, { page -> loader(page) as PageResult<out T> }, onError)

    /** Loads the list again from its first page. */
    fun refresh() {
        job?.cancel()
        job = scope.launch { load(1, reset = true) }
    }

    /** Loads the next page, unless one is loading or all rows are there. */
    fun loadMore() {
        if (job?.isActive == true || (total >= 0 && rows.value.size >= total)) return
        job = scope.launch { load(pages + 1, reset = false) }
    }

    private suspend fun load(page: Int, reset: Boolean) {
        state.value = true
        var error: Throwable? = null
        try {
            val result = loader(page)
            total = result.total
            pages = page
            val loaded = if (reset) result.items else rows.value + result.items
            rows.value = adapter?.let { loaded.distinctBy(it) } ?: loaded
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e
            onError(e)
        } finally {
            state.value = false
            toggleState.value = ToggleState(rows.value, error, false)
        }
    }
}
