package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Kind 0: the pictures were forgotten; the backend's list is loaded again from its first page.
 * Kind 1: whether the backend holds synchronised pictures; each change shows it and loads their
 * list again from its first page.
 */
class StatusHandler(private val viewModel: PicturesViewModel, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) return viewModel.viewModelDelegate.refresh()
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadingState as MutableStateFlow<PictureLoaderConfig>).update { it.copy(hasRemote = value as Boolean) }
        viewModel.viewModelDelegate.refresh()
    }
}
