package unnamed

import android.content.Context
import java.io.File

/** The recordings' files on the phone: one "<name>.bin" per recording under filesDir/recordings. */
class AppStorage(val context: Context) {
    fun removeRecording(name: String) {
        File(File(context.filesDir, "recordings"), "$name.bin").delete()
    }

    companion object {
        /** The statuses whose recording still needs its local file. */
        val RECOGNIZED_SYNC_STATUSES = setOf(SyncStatus.PENDING_BLE_SYNC, SyncStatus.SYNCING_BLE, SyncStatus.PENDING_UPLOAD, SyncStatus.UPLOADING)
    }
}
