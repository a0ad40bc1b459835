/*
 * Moves a recording that is in PENDING_UPLOAD or UPLOADING from local storage to the server and
 * reports Done, Retry or Fail as a WorkerResult. resumeUpload rereads the recording from the
 * repository and probes the server. If the server already has the file, it calls
 * deleteRecordingFile and finishes. Otherwise processUpload checks the local file, switches
 * PENDING_UPLOAD to UPLOADING, uploads over tus through uploadFile and then registers the upload
 * with uploadRecord. Recoverable failures go through retryOrFail and count against a budget of
 * five attempts. Definitive tus failures are parked back in PENDING_UPLOAD through resetToPending.
 */
package unnamed

import com.landenex.androidcore.domain.service.upload.UploadWorker as BleSyncWorker
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import unnamed.FileSource as FileContent
import unnamed.ResumeInfo as TusResume
import unnamed.UploadRequest as TusUpload

class BleUploader(val store: UploadComponent) {

    /**
     * Registers the uploaded multimedia of [recording] on the server, unless the recording was
     * discarded while the upload was running, and marks it as ready for device cleanup.
     */
    suspend fun uploadRecord(recording: RecordingEntity, uploadUrl: String, attempt: Int): WorkerResult {
        val recorings = store.repository
        val name = recording.name
        val current = recorings.findRecordingsByName(name)
        if (current == null || current.syncStatus !in uploadingStates) {
            // The recording is gone or left the upload states meanwhile: nothing to register.
            Timber.tag("BLE-Upload").i("$name discarded while uploading (${if (current != null) current.syncStatus else "gone"}), no record")
            return WorkerResult.Done
        }
        return try {
            // deleteRecordingFile runs only after the registration call returns, so a failed
            // registration leaves the local file in place for the next attempt.
            store.services.recordApi.uploadRecord(recording, uploadUrl)
            recorings.deleteRecordingFile(name)
            Timber.tag("BLE-Upload").i("$name confirmed on server, ready for device cleanup")
            WorkerResult.Done
        } catch (e: RecoverableException) {
            Timber.tag("BLE-Upload").w("$name multimedia $uploadUrl rejected, uploading again: ${e.message}")
            // This is the same stored-state reset that uploadFile applies for retryable HTTP
            // codes, and it happens before retryOrFail counts the attempt.
            recorings.database.updateTimestamp(name, 0L, null)
            retryOrFail(attempt, name, e.message ?: "multimedia rejected")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic Exception branch below cannot turn a
            // cancelled coroutine into a Retry or Fail.
            throw e
        } catch (e: Exception) {
            retryOrFail(attempt, name, e.message ?: "Unknown error")
        }
    }

    /** Asks the server whether [name] is already there. */
    suspend fun probeServer(name: String): ProbeResult =
        try {
            // A normal return means the server has the file. A RecoverableException becomes
            // RetryProbeResult, which resumeUpload treats as the signal to upload.
            store.services.fileLookup.fetchOrThrow(name)
            ServerHasFileResult
        } catch (e: RecoverableException) {
            RetryProbeResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ServerErrorResult(e.message ?: "Unknown error")
        }

    /** Parks [name] back in PENDING_UPLOAD. */
    suspend fun resetToPending(name: String) {
        // The stored upload state is cleared before the status changes back to PENDING_UPLOAD.
        store.repository.database.updateTimestamp(name, 0L, null)
        store.repository.updateSyncStatus(name, SyncStatus.PENDING_UPLOAD)
    }

    /**
     * Retries a recoverable failure until five attempts have been made, then fails.
     */
    fun retryOrFail(attempt: Int, name: String, reason: String): WorkerResult =
        if (attempt >= 5) {
            Timber.tag("BLE-Upload").w("$name exhausted retries (last recoverable failure: $reason)")
            WorkerResult.Fail
        } else {
            Timber.tag("BLE-Upload").i("$name recoverable failure (attempt $attempt/5): $reason")
            WorkerResult.Retry
        }

    /** Full upload flow starting from the current DB state. */
    suspend fun resumeUpload(name: String, attempt: Int): WorkerResult {
        val recorings = store.repository
        val recording = recorings.findRecordingsByName(name)
        // The status is checked against the database, not against any caller copy, so a recording
        // discarded meanwhile ends as Done.
        if (recording == null || recording.syncStatus !in uploadingStates) {
            Timber.tag("BLE-Upload").i("$name is ${if (recording != null) recording.syncStatus else "gone"}, nothing to upload")
            return WorkerResult.Done
        }
        return when (val probe = probeServer(name)) {
            ServerHasFileResult -> {
                recorings.deleteRecordingFile(name)
                Timber.tag("BLE-Upload").i("$name already on server, straight to PENDING_DEVICE_DELETE")
                WorkerResult.Done
            }
            is ServerErrorResult -> retryOrFail(attempt, name, probe.message)
            RetryProbeResult -> processUpload(recording, attempt)
        }
    }

    /** Uploads the local file of [recording] over tus. */
    suspend fun uploadFile(recording: RecordingEntity): UploadResult {
        // A missing URI or MIME type parks the recording, so processUpload resets it to pending
        // without spending a retry.
        val localUri = recording.localFileUri ?: return ParkedResult("missing localFileUri")
        val mimeType = recording.mimeType ?: return ParkedResult("missing mimeType")
        val upload = TusUpload(
            FileContent(File(localUri)),
            mapOf("filename" to recording.name, "mime" to mimeType),
        )
        // The upload resumes from the stored URL and offset only when a URL was saved; a null
        // resume starts a fresh upload.
        val resume = recording.uploadUrl?.let { TusResume(it, recording.uploadOffset) }
        // firstOrNull stops collecting at the first success or failure state. A flow that
        // completes without either gives null, which falls to the else branch.
        val result = store.services.tusUploader.run(resume, upload)
            .firstOrNull { it is UploadSuccessState || it is UploadFailedState }
        // On success, the tus upload URL is handed through RetryableResult to uploadRecord.
        return when (result) {
            is UploadSuccessState -> RetryableResult(result.uploadUrl)
            is UploadFailedState -> {
                val failure = result.error
                // A non-HTTP failure casts to null, which is not in retryableCodes, so its stored
                // state is kept.
                if ((failure as? HttpFailure)?.statusCode in BleSyncWorker.retryableCodes) {
                    // These status codes reset the stored upload state before the result is reported.
                    store.repository.database.updateTimestamp(recording.name, 0L, null)
                }
                if (failure is HttpFailure) {
                    // Status codes in definitiveCodes park the recording. Any other HTTP status is
                    // a FailedResult and goes through retryOrFail.
                    if (failure.statusCode in BleSyncWorker.definitiveCodes) ParkedResult("tus http ${failure.statusCode}")
                    else FailedResult("tus http ${failure.statusCode}")
                } else FailedResult(failure.message ?: "upload failed")
            }

            else -> FailedResult("upload flow ended without a terminal state")
        }
    }

    /**
     * Drives [recording] through the upload and the server registration.
     */
    suspend fun processUpload(recording: RecordingEntity, attempt: Int): WorkerResult {
        // When this is false, ensureLocalFile has already moved the recording to PENDING_BLE_SYNC,
        // so the worker reports Done, not a failure.
        if (!ensureLocalFile(recording)) return WorkerResult.Done
        // Only PENDING_UPLOAD is promoted; a recording already in UPLOADING keeps its status.
        if (recording.syncStatus == SyncStatus.PENDING_UPLOAD) store.repository.updateSyncStatus(recording.name, SyncStatus.UPLOADING)
        return when (val result = uploadFile(recording)) {
            is RetryableResult -> uploadRecord(recording, result.uploadUrl, attempt)
            is FailedResult -> retryOrFail(attempt, recording.name, result.message)
            is ParkedResult -> {
                Timber.tag("BLE-Upload").w("${recording.name} definitive failure, parking without spending retries: ${result.message}")
                resetToPending(recording.name)
                WorkerResult.Fail
            }
        }
    }

    /**
     * Returns true only when the file exists, is non-empty and matches fileSize exactly. For
     * example, 1000 bytes against an expected 1024 returns false, deletes the existing file and
     * calls markPendingBleSync.
     */
    suspend fun ensureLocalFile(recording: RecordingEntity): Boolean {
        val localUri = recording.localFileUri
        val name = recording.name
        val size = recording.fileSize
        val actualSize: Long? = localUri?.let { java.io.File(it).takeIf { f -> f.exists() }?.length() }
        if (actualSize != null && actualSize > 0L && actualSize == size) return true
        Timber.tag("BLE-Upload").w(
            "$name local file missing/corrupt (uri=$localUri, size=$actualSize, expected=$size) -- resetting to PENDING_BLE_SYNC",
        )
        if (localUri != null && actualSize != null)
            java.io.File(localUri).delete()
        store.repository.database.markPendingBleSync(name)
        return false
    }

    companion object {
        @JvmField
        val uploadingStates = setOf(SyncStatus.PENDING_UPLOAD, SyncStatus.UPLOADING)
    }
}
