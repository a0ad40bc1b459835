package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.vekoby.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The library's state: the recordings kept in the database, newest first, listed again whenever
 * the recordings table changes or the user pulls to refresh.
 */
class LibraryViewModel(private val database: RoomDatabase) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val local = MutableStateFlow(LibraryState(true, emptyList()))
    private val synchronised = MutableStateFlow(ImportQueueStore(emptyList()))

    val state: StateFlow<LibraryState> = local
    val route = LibraryRouteState(local, ChangeListener(synchronised)) { refresh() }

    init {
        scope.launch {
            RoomFlows.createFlow(database, arrayOf("recordings"), ::readRecordings).collect { local.value = LibraryState(false, it) }
        }
    }

    fun refresh() {
        local.value = LibraryState(true, local.value.items)
        scope.launch { local.value = LibraryState(false, performSuspending(database, true, false, ::readRecordings)) }
    }

    private fun readRecordings(connection: SqlConnection): List<TrackItem> {
        val statement = connection.prepare("SELECT externalId, duration, recordedAt, syncStatus FROM recordings ORDER BY recordedAt DESC")
        try {
            val items = ArrayList<TrackItem>()
            while (statement.step()) {
                val recordedAt = Instant.ofEpochMilli(statement.getLong(2)).atZone(ZoneId.systemDefault())
                val status = SyncStatus.valueOf(statement.getText(3))
                items.add(TrackItem(statement.getText(0), TITLE_FORMAT.format(recordedAt), statement.getLong(1).toInt(), labelOf(status), false))
            }
            return items
        } finally {
            statement.close()
        }
    }

    companion object {
        private val TITLE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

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
