package unnamed

import androidx.room.util.performSuspending
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

class RecordingRepository(
    val database: AppDatabaseHolder,
    val fileStore: AppStorage,
) : UploadTracker, UploadRows {
    /**
     * One buffered slot lets a tryEmit succeed while a collector is still handling the previous
     * signal.
     */
    val recordingChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // The recordings' uploads as a cancelled one reaches them: a change is told to the library, a
    // pending upload left waits for the next sweep, an uploading recording's row and file go.
    override val changes = UploadChanges { recordingChanged.tryEmit(Unit) }
    override val store get() = database.db

    override fun discard(id: String) = changes.post(Unit)

    override fun remove(id: String) {
        store.openHelper.writableDatabase.delete("recordings", "externalId = ?", arrayOf(id))
        fileStore.removeRecording(id)
    }

    /** The recordings DAO, as the BLE sync calls it. */
    val dao: AppDatabaseHolder get() = database
    val recordingsDao: AppDatabaseHolder get() = database

    suspend fun ensureRecordingsDir() {
        // Rows are cleared before the directory is deleted, so a failing transaction leaves the
        // files in place.
        performSuspending(database.db, false, true) { connection ->
            database.deleteAllRecordings(connection)
        }
        File(fileStore.context.filesDir, "recordings").deleteRecursively()
    }

    suspend fun removeRecording(name: String) {
        // The row goes first. If the write throws, the file is kept.
        performSuspending(database.db, false, true) { connection ->
            database.deleteRecording(connection, name)
        }
        fileStore.removeRecording(name)
    }

    /** [removeRecording] under the name that its continuation, [SuspendContinuationWithName], resumes. */
    suspend fun f(name: String?) = removeRecording(name!!)

    suspend fun discardRecording(name: String) {
        performSuspending(database.db, false, true) { connection ->
            database.removeReason(connection, name)
        }
        fileStore.removeRecording(name)
    }

    suspend fun findRecordingsByName(name: String): Recording? {
        return performSuspending(database.db, true, false) { connection ->
            database.findRecording(connection, name)
        }
    }

    suspend fun getRecordingsByStatus(statuses: Array<SyncStatus>): List<Recording> {
        // Taking a copy keeps the placeholder count and the bound values from the same snapshot,
        // even if the caller changes the array.
        val statusesCopy = statuses.copyOf()
        // One "?" per status, so two statuses give "SELECT * FROM recordings WHERE syncStatus IN
        // (?,?)" with the same two values bound in order.
        val sql = statusesCopy.joinToString(separator = ",", prefix = "SELECT * FROM recordings WHERE syncStatus IN (", postfix = ")") { "?" }
        return performSuspending(database.db, true, false) { connection ->
            database.getRecordingsMatching(connection, sql, statusesCopy)
        }
    }

    suspend fun updateSyncStatus(name: String, status: SyncStatus) {
        performSuspending(database.db, false, true) { connection ->
            database.setSyncStatus(connection, status, name)
        }
    }

    suspend fun updateTimestamp(name: String, timestamp: Long) {
        performSuspending(database.db, false, true) { connection ->
            database.setTimestamp(connection, timestamp, name)
        }
    }

    suspend fun deleteRecordingFile(name: String) {
        performSuspending(database.db, false, true) { connection ->
            database.removeReason(connection, name)
        }
        fileStore.removeRecording(name)
    }

    // Deletes stored .bin files whose recording is missing or has a status outside the recognized set
    suspend fun deleteOrphanedFiles() : Int {
        val names = performSuspending(database.db, true, false) { connection ->
            database.allRecordings(connection)
        }.associate { it.recordingId to it.syncStatus }
        val savedNames = File(fileStore.context.filesDir, "recordings").listFiles()
            ?.filter { it.isFile && it.extension == "bin" }
            ?.map { it.name }
            ?: emptyList()
        var deleted : Int = 0
        for (entry in savedNames) {
            // A file with no matching row looks up null, so it counts as outside the recognized
            // set and is removed too.
            if (entry.endsWith(".bin") && names[entry.removeSuffix(".bin")] !in AppStorage.RECOGNIZED_SYNC_STATUSES) {
                // The store is addressed by the bare recording name, without the ".bin" suffix.
                fileStore.removeRecording(entry.removeSuffix(".bin"))
                deleted++
            }
        }
        return deleted
    }

    // reconcile phone-server recording list with the device list
    suspend fun syncRecordings(deviceId: String, files: List<DeviceRecording>) {
        for (file in files) {
            val existing = findRecordingsByName(file.name)
            if (existing == null) {
                val recording = Recording(
                    file.name,
                    deviceId,
                    file.size?.toInt() ?: 0,
                    false,
                    file.descriptor,
                    SyncStatus.PENDING_BLE_SYNC,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    System.currentTimeMillis(),
                )
                performSuspending(database.db, false, true) { connection ->
                    database.upsertRecording(connection, recording)
                }
            } else if (existing.syncStatus in setOf(SyncStatus.PENDING_BLE_SYNC)) {
                performSuspending(database.db, false, true) { connection ->
                    database.assignDevice(connection, deviceId, file.name)
                }
            }
        }

        // remove phone-server recordings for recording names that no longer exist on device
        val fileNames =
            files
                .map { it.name }
                .toSet()

        val oldRecordings = performSuspending(database.db, true, false) { connection ->
            database.allRecordingsFor(connection, deviceId)
        }
        // Rows of this device missing from the list are deleted with their files. An empty list
        // removes all of them.
        oldRecordings.filter { it.recordingId !in fileNames }.forEach { removeRecording(it.recordingId) }
    }

    suspend fun findByFilename(name: String): RecordingEntity? = findRecordingsByName(name)

    suspend fun getByStatus(vararg statuses: SyncStatus): List<RecordingEntity> = getRecordingsByStatus(arrayOf(*statuses))

    suspend fun findByStatus(status: SyncStatus): List<RecordingEntity> = getRecordingsByStatus(arrayOf(status))

    suspend fun updateStatus(name: String, status: SyncStatus) = updateSyncStatus(name, status)

    /** Saves how many bytes of the BLE copy of [name] are on the phone. */
    suspend fun updateOffset(name: String, offset: Long) {
        performSuspending(database.db, false, true) { connection ->
            database.setBleSyncOffset(connection, offset, name)
        }
    }

    /** The upload is on the server: the recording waits for its deletion on the device. */
    suspend fun scheduleDeviceDeletion(name: String) = deleteRecordingFile(name)

    /** The recordings are gone from the device: their rows and files go too. */
    suspend fun markDeletedFromBle(names: List<String>) {
        for (name in names) removeRecording(name)
    }
}

/** The recordings' storage, as the device detail screen holds it. */
typealias StateStore = RecordingRepository
