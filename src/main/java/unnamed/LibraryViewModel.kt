/*
 * Two state flows back the screen. local holds the loading flag and the items, while synchronised
 * starts as an empty import queue and reaches the route only through ChangeListener. Construction
 * starts collecting the DAO's observed recordings at once, and refresh brackets a one-off read
 * with the loading flag, so both paths pass through list.
 */
package unnamed

import androidx.room.util.performSuspending
import com.vekoby.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The library's state: the recordings that the recordings DAO keeps, newest first, listed again
 * whenever the recordings table changes or the user pulls to refresh.
 */
class LibraryViewModel(private val recordings: AppDatabaseHolder) {
    /**
     * SupervisorJob keeps one failed launch, such as a refresh, from cancelling the others, such
     * as the observer; Main.immediate skips the dispatch when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val local = MutableStateFlow(LibraryState(false, emptyList()))
    @JvmField val listState = local
    private val synchronised = MutableStateFlow(ImportQueueStore(emptyList()))

    val state: StateFlow<LibraryState> = local
    val route = LibraryRouteState(local, ChangeListener(synchronised)) { refresh() }

    init {
        scope.launch { recordings.observeRecordings().collect { list(it) } }
    }

    fun refresh() {
        // Keeps the current items while loading is true, so the list does not blank out during a
        // refresh.
        local.value = LibraryState(true, local.value.items)
        scope.launch {
            list(performSuspending(recordings.db, true, false) { recordings.allRecordings(it) })
            // Reads local.value.items again after list returns, so the flag clears over whatever
            // local holds at that moment.
            local.value = LibraryState(false, local.value.items)
        }
    }

    /** Lists the rows newest first, mapped to the library's items by SuspendPredicate kind 10. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun list(rows: List<RecordingEntity>) =
        (SuspendPredicate(this, null, 10) as suspend (Any?) -> Any?)(rows.sortedByDescending { it.createdAt })

    companion object {
        @JvmStatic
        fun labelOf(status: SyncStatus): Int = when (status) {
            SyncStatus.PENDING_BLE_SYNC -> R.string.library_status_pending_ble_sync
            SyncStatus.SYNCING_BLE -> R.string.library_status_syncing_ble
            SyncStatus.PENDING_UPLOAD -> R.string.library_status_pending_upload
            SyncStatus.UPLOADING -> R.string.library_status_uploading
            SyncStatus.PENDING_DEVICE_DELETE -> R.string.library_status_pending_device_delete
        }
    }
}
