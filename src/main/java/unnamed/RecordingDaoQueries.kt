package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

// The recordings DAO's queries that the repository and the upload call by name. Each runs on the
// connection it is given; the suspend ones open their own transaction.

fun AppDatabaseHolder.deleteAllRecordings(connection: SqlConnection) = FactoryDispatcher(this, 6).invoke(connection)

fun AppDatabaseHolder.deleteRecording(connection: SqlConnection, name: String) = DatabaseOperation(27, this, name).invoke(connection)

/** Marks the recording as uploaded and waiting for deletion on the device; its local file is dropped. */
fun AppDatabaseHolder.removeReason(connection: SqlConnection, name: String) = DatabaseOperation(23, this, name).invoke(connection)

fun AppDatabaseHolder.findRecording(connection: SqlConnection, name: String): RecordingEntity? =
    DatabaseOperation(22, this, name).invoke(connection) as RecordingEntity?

@Suppress("UNCHECKED_CAST")
fun AppDatabaseHolder.getRecordingsMatching(connection: SqlConnection, sql: String, statuses: Array<SyncStatus>): List<RecordingEntity> =
    DispatchFunction3(sql, statuses as Array<Enum<*>>, this, 27).invoke(connection) as List<RecordingEntity>

fun AppDatabaseHolder.setSyncStatus(connection: SqlConnection, status: SyncStatus, name: String) =
    DispatchFunction3(status, name, 25).invoke(connection)

fun AppDatabaseHolder.setTimestamp(connection: SqlConnection, timestamp: Long, name: String) =
    execute(connection, "UPDATE recordings SET createdAt = ? WHERE externalId = ?", timestamp, name)

@Suppress("UNCHECKED_CAST")
fun AppDatabaseHolder.allRecordings(connection: SqlConnection): List<RecordingEntity> =
    FactoryDispatcher(this, 7).invoke(connection) as List<RecordingEntity>

fun AppDatabaseHolder.upsertRecording(connection: SqlConnection, recording: RecordingEntity) = DispatchFunction3(this, recording, 26).invoke(connection)

fun AppDatabaseHolder.assignDevice(connection: SqlConnection, deviceId: String, name: String) =
    execute(connection, "UPDATE recordings SET deviceId = ? WHERE externalId = ?", deviceId, name)

/** The device's recordings that it still holds: to copy, being copied, or uploaded and waiting for deletion. */
@Suppress("UNCHECKED_CAST")
fun AppDatabaseHolder.allRecordingsFor(connection: SqlConnection, deviceId: String): List<RecordingEntity> =
    DatabaseOperation(21, this, deviceId).invoke(connection) as List<RecordingEntity>

/** Saves how far the tus upload of [name] got: its upload URL and the bytes the server holds. */
suspend fun AppDatabaseHolder.updateTimestamp(name: String, uploadOffset: Long, uploadUrl: String?) =
    performSuspending(db, false, true) { connection ->
        execute(connection, "UPDATE recordings SET uploadOffsetBytes = ?, tusUploadUrl = ? WHERE externalId = ?", uploadOffset, uploadUrl, name)
    }

/** Sends the recording back to the start of the BLE copy, its file and upload state cleared. */
suspend fun AppDatabaseHolder.markPendingBleSync(name: String) =
    performSuspending(db, false, true) { connection -> DatabaseOperation(24, this, name).invoke(connection) }

fun AppDatabaseHolder.setBleSyncOffset(connection: SqlConnection, offset: Long, name: String) =
    execute(connection, "UPDATE recordings SET bleSyncOffsetBytes = ? WHERE externalId = ?", offset, name)

/** The device's recordings still to copy over BLE, a copy cut short included. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabaseHolder.getPendingBleSync(deviceId: String): List<RecordingEntity> =
    performSuspending(db, true, false) { connection -> DatabaseOperation(25, this, deviceId).invoke(connection) as List<RecordingEntity> }

/** The device's recordings that are uploaded and wait to be deleted from it. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabaseHolder.getPendingDeviceDeletion(deviceId: String): List<RecordingEntity> =
    performSuspending(db, true, false) { connection -> DatabaseOperation(26, this, deviceId).invoke(connection) as List<RecordingEntity> }

/** The BLE copy of [name] is whole at [path], the device's blocks as they came: it waits for its upload. */
suspend fun AppDatabaseHolder.markDownloaded(path: String, name: String) =
    performSuspending(db, false, true) { connection ->
        execute(connection, "UPDATE recordings SET localFileUri = ?, mimeType = ?, syncStatus = ? WHERE externalId = ?",
            path, "application/octet-stream", SyncStatus.PENDING_UPLOAD.name, name)
    }

/** Every recording, again each time the table changes. */
fun AppDatabaseHolder.observeRecordings(): Flow<List<RecordingEntity>> =
    RoomFlows.createFlow(db, arrayOf("recordings")) { allRecordings(it) }

private fun bind(statement: SqlStatement, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.bindNull(i + 1)
            is Long -> statement.bindLong(i + 1, value)
            else -> statement.bindText(i + 1, value.toString())
        }
    }
}

private fun execute(connection: SqlConnection, sql: String, vararg args: Any?) {
    connection.prepare(sql).use { statement ->
        bind(statement, args)
        statement.step()
    }
}
