/*
 * Downloads recordings from BLE recorders into local files and hands them off for upload, driven
 * by device connect events and a pending queue. On connect, the session is stored in activeSyncs,
 * and then, under a per-device mutex, the device listing is reconciled with the recordings table
 * and scheduled deletions run; pending recordings then go to pendingQueue. The loop started by
 * startSync drains that queue through syncIfPending, which rechecks the stored status and the
 * connection and then downloads under the same mutex, resuming from the partial local file. Failed
 * downloads are re-enqueued with growing delays until the attempt limit, while successes are
 * marked downloaded and queued for upload. cleanUpSynced schedules device deletion for recordings
 * the server already has, and per-device progress is published through progressState.
 */
package unnamed

import android.content.Context
import unnamed.NetworkHelper.Companion.enqueueUpload
// The recorder's session, not the glasses' DeviceSession of this package.
import unnamed.LxSession as DeviceSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Every map below is keyed by a ModelKey built from the device name, so calls for the same name
 * share one entry.
 */
class BleRecorderSyncHandler(
    private val repository: RecordingRepository,
    private val serverApi: HttpRequestHelper,
    private val appStorage: AppStorage,
    private val context: Context
) : RecorderSyncPort {

    private val syncScope = ScopeFactory.create(6, "BLE-RecorderSyncHandler")
    private val retryScope = ScopeFactory.create(4, "BLE-RecorderSyncHandler")

    /**
     * Holds an entry only between connect and disconnect; syncIfPending skips any recording whose
     * device has no entry here.
     */
    private val activeSyncs = ConcurrentHashMap<ModelKey, ActiveConnection>()
    /**
     * One mutex per device name, created on first use and not removed anywhere in this class, so
     * listing, deletion and download for one device never overlap.
     */
    private val deviceLocks = ConcurrentHashMap<ModelKey, ConnectionMutex>()
    /**
     * Keep the jobs running the session's onConnect and onDisconnect so that a later connect or
     * disconnect can cancel them.
     */
    private val connectJobs = ConcurrentHashMap<ModelKey, Job>()
    private val disconnectJobs = ConcurrentHashMap<ModelKey, Job>()
    private val pendingQueue = PendingQueue(26)

    /** deviceName -> download progress 0-99, absent when not downloading. */
    private val progressState = MutableStateFlow<Map<ModelKey, Int?>>(emptyMap())

    /**
     * Re-emits the current progress map whenever the recordings table emits, not only when
     * progress changes.
     */
    private val syncQueue = combine(progressState, repository.dao.observeRecordings()) { progress, _ -> progress }

    override fun isConnected(state: ConnectionState2): Boolean = state.session() != null

    override suspend fun onDeviceConnected(deviceName: String, state: ConnectionState2) {
        // Without a session the connect is ignored entirely, and nothing is registered or
        // enqueued.
        val deviceSession = state.session() ?: return
        val deviceId = state.deviceId()

        activeSyncs[ModelKey(deviceName)] = ActiveConnection(deviceSession, deviceId)

        with(deviceSession) {
            // Any job left from an earlier connect of the same name is cancelled before it is
            // replaced.
            connectJobs.remove(ModelKey(deviceName))?.cancel()
            connectJobs[ModelKey(deviceName)] = syncScope.launch { deviceSession.onConnect() }

            disconnectJobs.remove(ModelKey(deviceName))?.cancel()
            disconnectJobs[ModelKey(deviceName)] = syncScope.launch { deviceSession.onDisconnect() }
        }

        val deviceMutex = getDeviceMutex(deviceName)
        // Reconciliation and deletions hold the device mutex so they cannot interleave with a
        // download started by syncIfPending.
        deviceMutex.lock()
        try {
            processListing(deviceName, deviceSession)
            deleteFromDevice(deviceName, deviceSession)
        } finally {
            deviceMutex.unlock(null)
        }

        // Runs after the unlock; isConnect = true clears retry counts, so recordings that
        // exhausted their retries get a fresh budget.
        enqueuePending(deviceName, isConnect = true)
    }

    override fun onDeviceDisconnected(deviceName: String) {
        // Only forgets the session; a download already holding the mutex keeps using the session
        // it captured.
        activeSyncs.remove(ModelKey(deviceName))
        connectJobs.remove(ModelKey(deviceName))?.cancel()
        disconnectJobs.remove(ModelKey(deviceName))?.cancel()
    }

    override fun startSync() {
        syncScope.launch {
            cleanUpSynced()
        }
        // Replacing the previous consumer keeps a single loop draining pendingQueue when startSync
        // is called again.
        syncJob?.cancel()
        syncJob = retryScope.launch {
            for (recording in pendingQueue) {
                syncIfPending(recording)
            }
        }
    }

    override fun shutdown() {
        // Once the scopes are cancelled, later launches in them do not run, so the handler cannot
        // be started again after this.
        syncScope.cancel()
        retryScope.cancel()
    }

    /** deviceName -> download progress (0-99, null = indeterminate), absent when not downloading. */
    override fun getSyncQueue() = syncQueue

    // --- Private ---

    private var syncJob: Job? = null

    private fun getDeviceMutex(deviceName: String): ConnectionMutex =
        deviceLocks.getOrPut(ModelKey(deviceName)) { ConnectionMutexImpl() }

    /**
     * Pending-BLE rows whose filename the device no longer lists are marked deleted_from_ble, e.g.
     * pending {a, b} with device {b, c} marks a, and syncRecordings then receives the full
     * listing; a listing error is only logged and leaves the table untouched.
     */
    private suspend fun processListing(deviceName: String, scope: DeviceSession) =
        scope.listRecordings().fold(
            { recordings ->
                val remoteIds = recordings.mapTo(HashSet()) { it.name }
                val localPending = repository.dao.getPendingBleSync(deviceName).associateBy { it.filename }

                val staleIds = localPending.keys.filter { it !in remoteIds }
                if (staleIds.isNotEmpty()) {
                    repository.markDeletedFromBle(staleIds)
                    Timber.i("BLE-RecorderSyncHandler")
                    Timber.a("Marked ${staleIds.size} recording(s) as deleted_from_ble: $staleIds")
                }

                val untracked = recordings.count { it.name !in localPending }
                // Pending rows still present on the device.
                val queued = localPending.size - staleIds.size
                Timber.i("BLE-RecorderSyncHandler")
                Timber.a("Listing sync: $queued to download, $untracked on device but not tracked, ${staleIds.size} gone from device")
                // Recordings the device lists and the table lacks are tracked as pending BLE sync.
                repository.syncRecordings(deviceName, recordings)
            },
            { error ->
                Timber.i("BLE-RecorderSyncHandler")
                Timber.g("Could not list recordings of $deviceName: $error")
            }
        )

    private suspend fun deleteFromDevice(deviceName: String, scope: DeviceSession) {
        // Files are deleted one at a time; a refusal or exception affects only that file, which is
        // left unmarked, and the loop moves on.
        val recordings = repository.dao.getPendingDeviceDeletion(deviceName)
        if (recordings.isEmpty()) return
        for (recording in recordings) {
            try {
                scope.deleteRecording(recording.filename).fold(
                    { repository.markDeletedFromBle(listOf(recording.filename)) },
                    { error ->
                        Timber.i("BLE-RecorderSyncHandler")
                        Timber.g("Device refused to delete ${recording.filename}: $error")
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.i("BLE-RecorderSyncHandler")
                Timber.g("Failed to delete ${recording.filename} from device: ${e.message}")
            }
        }
    }

    private suspend fun enqueuePending(deviceName: String, isConnect: Boolean) {
        val recordings = repository.dao.getPendingBleSync(deviceName)
        Timber.i("BLE-RecorderSyncHandler")
        Timber.a("Enqueuing ${recordings.size} pending recording(s) for device $deviceName")
        if (isConnect) {
            recordings.forEach { pendingQueue.retryCounts.remove(it.filename) }
        }
        pendingQueue.enqueue(recordings)
    }

    /**
     * The queued Recording may be stale, so its status is read again; only PENDING_BLE_SYNC, or
     * SYNCING_BLE left by an interrupted download, goes ahead.
     */
    suspend fun syncIfPending(recording: Recording) {
        val fresh = repository.findByFilename(recording.filename)
        if (fresh == null ||
            (fresh.status != RecordingStatus.PENDING_BLE_SYNC && fresh.status != RecordingStatus.SYNCING_BLE)
        ) {
            Timber.i("BLE-RecorderSyncHandler")
            Timber.a("Skipping ${recording.filename}, no longer pending BLE sync (${fresh?.status})")
            pendingQueue.retryCounts.remove(recording.filename)
            return
        }

        val active = activeSyncs[ModelKey(fresh.deviceName)]
        // No retry is scheduled and the count is left unchanged; the recording comes back through
        // enqueuePending on the next connect.
        if (active == null) {
            Timber.i("BLE-RecorderSyncHandler")
            Timber.a("Skipping ${fresh.filename}, device ${fresh.deviceName} not connected")
            return
        }

        val deviceMutex = getDeviceMutex(fresh.deviceName)
        deviceMutex.lock()
        try {
            syncRecording(fresh, active)
        } finally {
            deviceMutex.unlock(null)
        }
    }

    private suspend fun syncRecording(
        recording: Recording, active: ActiveConnection
    ) {
        val deviceSession = active.session
        val deviceId = active.deviceId

        // The device is listed again to get metadata, and if the file is absent the attempt counts
        // as a failure through scheduleRetry.
        val match = findOnDevice(deviceSession, recording)
        if (match == null) {
            scheduleRetry(recording)
            return
        }

        val filename = recording.filename
        val startOffset = recording.offset
        val file = File(File(appStorage.context.filesDir, "recordings"), "$filename.bin")
        // null when the file is missing, in which case the download restarts from byte 0 even if
        // an offset is stored.
        val localSize = if (file.exists()) file.length() else null

        if (startOffset != 0L && localSize != null && localSize != startOffset) {
            Timber.i("BLE-RecorderSyncHandler")
            Timber.g("Offset mismatch for $filename: BD=$startOffset, file=$localSize -- resuming from file")
        }

        // The resume point comes from the local file length, rounded down to whole blocks, not
        // from the stored offset. For example, a 1010-byte file is 4 blocks, so local writing
        // resumes at 1000, the device seeks to 960, and the 10 extra bytes are truncated.
        val range = if (startOffset != 0L && localSize != null) {
            when (deviceId) {
                DeviceId.FAMILY_1 -> {
                    val blocks = localSize / BLOCK_SIZE
                    ByteRange(
                        resume = blocks * BLOCK_SIZE,
                        seek = blocks * BLOCK_PAYLOAD,
                    )
                }

                else -> error("$deviceId no tiene formato de grabacion definido — ¿falta declarar RecorderPort?")
            }
        } else {
            ByteRange.START
        }

        // The stored offset is corrected before the status change so it matches the truncated
        // file.
        if (range.resume != startOffset) repository.updateOffset(filename, range.resume)

        repository.updateStatus(filename, RecordingStatus.SYNCING_BLE)
        Timber.i("BLE-RecorderSyncHandler")
        Timber.a("Starting download $filename from byte ${range.resume} (device seek ${range.seek})")

        val deviceName = recording.deviceName
        // Expected size, used for progress only; e.g. 60 s gives 60 * 41.68 = 2500.8, truncated to
        // 2500, and a null duration gives indeterminate progress.
        val display = match.durationSeconds?.let { (it.toInt() * BYTES_PER_SECOND).toLong() }
        updateProgress(deviceName, range.resume, display)
        var lastPosition: Long? = null
        var result: DownloadResult? = null
        var failure: Exception? = null
        try {
            // The stream is cut to range.resume and appended to, so everything after the resume
            // point is rewritten from the device.
            result = file.openTruncatedStream(range.resume).use { output ->
                val seek = range.seek.toInt()
                val downloadFlow = flow { emitAll(deviceSession.downloadRecording(match, seek)) }
                downloadToStream(downloadFlow, output, range.resume) { position ->
                    if (lastPosition != position) {
                        lastPosition = position
                        repository.updateOffset(recording.filename, position)
                    }
                    updateProgress(deviceName, position, display)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = e
        } finally {
            // The progress entry is removed whatever the outcome, which drops the device from
            // getSyncQueue.
            progressState.update { it - ModelKey(deviceName) }
            // NonCancellable lets the real file length be stored as the offset even when the
            // download was cancelled, so the next attempt resumes from there.
            withContext(NonCancellable) {
                repository.updateOffset(recording.filename, file.length())
            }
        }

        val length = file.length()
        // Checked in order: a thrown exception, a Failed result, any result other than Completed
        // (including none), then an empty file; only Completed with bytes written is a success.
        val outcome: SyncOutcome = when {
            failure != null -> SyncFailure("unexpected error", failure)
            result is DownloadResult.Failed -> SyncFailure("failed: ${result.message}", null)
            result !is DownloadResult.Completed -> SyncFailure("ended without Completed/Failed", null)
            length == 0L -> SyncFailure("completed with an empty file", null)
            else -> SyncSuccess
        }

        finishSync(recording, file, deviceId, outcome)
    }

    /**
     * Returns the listing entry with the same name, or null on no match or a listing failure,
     * logging which case happened.
     */
    private suspend fun findOnDevice(
        deviceSession: DeviceSession, recording: Recording
    ): DeviceRecording? {
        return when (val listing = deviceSession.listRecordings()) {
            is DeviceSuccess -> {
                val match = listing.value.find { it.name == recording.filename }
                if (match == null) {
                    Timber.i("BLE-RecorderSyncHandler")
                    Timber.g("Could not find ${recording.filename} in device listing")
                }
                match
            }

            is DeviceFailure -> {
                Timber.i("BLE-RecorderSyncHandler")
                Timber.g("Could not fetch ${recording.filename} from device: ${listing.error}")
                null
            }
        }
    }

    private suspend fun finishSync(
        recording: Recording,
        file: File,
        deviceId: DeviceId,
        outcome: SyncOutcome
    ) {
        // A failure returns early after scheduling a retry, so the retry count is kept and no
        // upload is queued.
        when (outcome) {
            is SyncFailure -> {
                Timber.i("BLE-RecorderSyncHandler")
                Timber.h(outcome.cause, "Sync of ${recording.filename}: ${outcome.reason}")
                scheduleRetry(recording)
                return
            }

            SyncSuccess -> when (deviceId) {
                DeviceId.FAMILY_1 -> {
                    repository.dao.markDownloaded(file.absolutePath, recording.filename)
                }
                else -> error("$deviceId no tiene formato de subida definido — ¿falta declarar RecorderPort?")
            }
        }

        val filename = recording.filename
        // Clearing the count means a later failure of this filename starts again at a 2 s delay.
        pendingQueue.retryCounts.remove(filename)
        enqueueUpload(context, filename)

        Timber.i("BLE-RecorderSyncHandler")
        Timber.a("Synced $filename -> ${file.absolutePath}, queued for upload")
    }

    /** cleanUpSynced under the name that its continuation (IteratorContinuation) resumes. */
    suspend fun sync() = cleanUpSynced()

    private suspend fun cleanUpSynced() {
        // Only UPLOADING rows that already carry uploadId and uploadedAt are checked against the
        // server.
        val synced = repository.findByStatus(RecordingStatus.UPLOADING)
            .filter { it.uploadId != null && it.uploadedAt != null }

        for (recording in synced) {
            try {
                // A normal return counts as found. Any other exception counts as not found, and
                // the recording is rechecked on the next run. The deletion itself happens when
                // onDeviceConnected next runs deleteFromDevice.
                serverApi.findRecording(recording.filename)
                Timber.i("BLE-RecorderSyncHandler")
                Timber.a("${recording.filename} encontrado en servidor - Borrando de dispositivo")
                repository.scheduleDeviceDeletion(recording.filename)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.i("BLE-RecorderSyncHandler")
                Timber.a("${recording.filename} no encontrado en servidor")
            }
        }
    }

    private fun scheduleRetry(recording: Recording) {
        val filename = recording.filename
        // merge starts a filename at 1 and adds 1 per failure; enqueuePending (on connect) and
        // finishSync (on success) clear these counts.
        val attempts = pendingQueue.retryCounts.merge(filename, 1) { prev, inc -> prev + inc } ?: 1
        val maxAttempts = 5

        val decision = if (attempts >= maxAttempts) {
            RetryExhausted(attempts)
        } else {
            // The delay doubles from 2 s, so attempts 1 to 4 wait 2000, 4000, 8000 and 16000 ms,
            // and the fifth failure is exhausted before the 60 s cap applies.
            RetryScheduled(attempts, minOf((1L shl (attempts - 1).coerceIn(0, 30)) * 2000L, 60_000L))
        }

        when (decision) {
            is RetryExhausted -> {
                Timber.i("BLE-RecorderSyncHandler")
                // An exhausted recording is not re-enqueued until a connect resets its count
                // through enqueuePending.
                Timber.g("$filename exhausted retries, waiting for reconnect")
            }

            is RetryScheduled -> {
                Timber.i("BLE-RecorderSyncHandler")
                Timber.a("Retrying $filename in ${decision.delayMs}ms (#${decision.attempt})")
                // The delay runs in retryScope, so the caller, which holds the device mutex, is
                // not blocked while waiting.
                retryScope.launch {
                    delay(decision.delayMs)
                    pendingQueue.enqueue(listOf(recording))
                }
            }
        }
    }

    /**
     * Records download progress in the 0..99 range, rounded down to 5% steps.
     * Leaves the state untouched when the value for the device is already stored.
     */
    private fun updateProgress(name: String, streamedStart: Long, totalExpected: Long?) {
        // For example, 1250 of 2500 bytes gives 50, 2499 of 2500 gives 99 rounded down to 95, and
        // a position past the total is capped at 99; a null or non-positive total stores null.
        val percent: Int? = totalExpected
            ?.takeIf { it > 0 }
            ?.let { total ->
                val raw = ((streamedStart * 100L / total).toInt() / 5) * 5
                raw.coerceIn(0, 99)
            }
        progressState.update { current ->
            val key = ModelKey(name)
            // Returning the same map avoids a new emission; containsKey tells a stored null apart
            // from an absent key.
            if (current.containsKey(key) && current[key] == percent) {
                current
            } else {
                current + (key to percent)
            }
        }
    }

    /**
     * Creates recordings/ if needed; truncate drops anything past length, so appending continues
     * exactly at the resume point.
     */
    private fun File.openTruncatedStream(length: Long): FileOutputStream {
        this.parentFile?.mkdirs()
        return FileOutputStream(this, length > 0)
            .also { it.channel.truncate(length) }
    }

    private companion object {
        /**
         * Block sizes in local-file bytes and in device seek units; resume and seek scale the same
         * block count by each.
         */
        const val BLOCK_SIZE = 250L
        const val BLOCK_PAYLOAD = 240L
        /**
         * Recorded bytes per second, used only to estimate the total for progress.
         */
        const val BYTES_PER_SECOND = 41.68
    }
}
