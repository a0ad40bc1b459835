package unnamed

import com.vekoby.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The pictures screen's collectors: kind 0 shows the pictures on the phone from their rows, kind 1
 * shows how the capture sync goes as the sync card, kind 2 the card's ready state while no sync runs
 * (over a card that offers a sync, or none).
 */
class PictureHandler(private val viewModel: PicturesViewModel, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.loadingState as MutableStateFlow<PictureLoaderConfig>
        if (kind == 0) {
            val items = (value as List<*>).map { CaptureItem.of(it as PictureEntity) }
            state.update { it.copy(items = items) }
            return
        }
        if (kind == 2) {
            if (!viewModel.imageController.syncing) {
                state.update { if (it.notice == null || it.notice.action == UiAction.SYNC) it.copy(notice = ready(value as CaptureSyncStatus?)) else it }
            }
            return
        }
        val notice = when (val event = value as CaptureSyncEvent) {
            is CaptureSyncEvent.Progress -> CaptureState(R.string.capture, wp4(event.done, event.total), null, null, emptyList(), UiAction.CANCEL, true, false)
            is CaptureSyncEvent.Failed -> CaptureState(R.string.capture, null, null, null, emptyList(), UiAction.RETRY, false, true)
            CaptureSyncEvent.Cancelled, is CaptureSyncEvent.Finished -> ready(viewModel.imageController.status())
        }
        state.update { it.copy(notice = notice) }
    }

    /** The card's ready state: the sync it offers, with its notes on the phone's network; none while no glasses can sync. */
    @Suppress("UNCHECKED_CAST")
    private fun ready(status: CaptureSyncStatus?) =
        status?.let { CaptureState(R.string.capture, null, null, null, CaptureComposables.warningMessages(it) as List<Int>, UiAction.SYNC, false, false) }
}
