package unnamed

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import timber.log.Timber
import unnamed.HttpFailure as TusHttpException

/**
 * Uploads device pictures.
 */
class PictureUploader(
    val container: PictureUploadServices,
    val storage: PictureStorageHolder,
) {

    /**
     * Resolves the picture URL for [remoteHash]. If the hash is rejected, it is cleared so the
     * file gets uploaded again next time.
     */
    suspend fun fetchPictureUrl(picture: PictureEntity, remoteHash: String): String =
        try {
            // A rejected hash is cleared in the database and the exception rethrown, so the caller
            // counts a failed attempt and the next attempt re-reads the picture without a hash and
            // uploads the file again.
            container.remoteUploadApi.resolvePictureUrl(remoteHash, picture.capturedAt)
        } catch (e: RecoverableException) {
            Timber.tag("BLE-PictureUpload")
                .w("${picture.id}: multimedia $remoteHash rejected, uploading the file again next time")
            container.workerContext.repositories.database.clearRemoteHash(picture.id)
            throw e
        }

    /**
     * Validates and uploads a single pending picture, returning the worker outcome.
     */
    suspend fun processPendingFile(pictureId: String, attempt: Int): WorkerResult {
        val wctx = container.workerContext
        val picture = wctx.getById(pictureId)
        // A missing or non-uploadable picture returns Done, not Fail, so the worker is not
        // rescheduled for it.
        if (picture == null || picture.status !in UPLOADABLE_STATES) {
            Timber.tag("BLE-PictureUpload")
                .i("$pictureId is ${picture?.status ?: "gone"}, nothing to upload")
            return WorkerResult.Done
        }
        val kind = picture.kind
        val localPath = picture.localFilePath
        val received = localPath
            ?.let(::File)
            ?.takeIf { it.exists() }
            ?.let {
                val buf = ByteArray(8)
                val n = FileInputStream(it).use { s -> s.read(buf) }
                // read returns -1 on an empty file and may return fewer than 8 bytes, so the
                // header holds only the bytes read; a 3-byte file yields a 3-byte header.
                FileHeaderSnapshot(it.length(), buf.copyOf(if (n < 0) 0 else n))
            }
        // This also lets localPath be used as non-null below.
        if (localPath == null || received == null) {
            Timber.tag("BLE-PictureUpload").w("$pictureId has no local file ($localPath)")
            container.updateStatus(pictureId, PictureStatus.FAILED)
            return WorkerResult.Fail
        }
        val length = received.length
        val header = received.header
        // Videos carry "ftyp" at offset 4; photos must start with a JPEG or PNG signature
        val looksValid = if (kind == 2) {
            length >= 8L && header.size >= 8 && String(header, 4, 4, Charsets.US_ASCII) == "ftyp"
        } else {
            // Two bytes select the signature: FF D8 for JPEG, 89 50 for PNG.
            length >= 4L && header.size >= 2 &&
                ((header[0] == 0xFF.toByte() && header[1] == 0xD8.toByte()) ||
                    (header[0] == 0x89.toByte() && header[1] == 0x50.toByte()))
        }
        if (!looksValid) {
            // A file whose header doesn't match its kind is dropped instead of being uploaded
            Timber.tag("BLE-PictureUpload")
                .w("$pictureId is not a valid ${PictureKind.label(kind)} " +
                        "($length B): dropping")
            // The local file, any staged copy and the download record all go, and Fail returns no
            // retry, so a corrupt file is never uploaded.
            File(localPath).delete()
            (storage.cache as WorkerPictureStorage).stagedFile(pictureId).delete()
            wctx.repositories.database.dropCorruptDownload(pictureId)
            return WorkerResult.Fail
        }
        return uploadWithRetries(picture, localPath, attempt)
    }

    /**
     * Uploads the file when no remote hash is known yet (resumably for videos), records the hash,
     * resolves the picture URL and marks the picture uploaded. Failures are retried until the
     * fifth attempt, after which the picture is marked as failed.
     */
    suspend fun uploadWithRetries(
        picture: PictureEntity,
        localPath: String,
        attempt: Int,
    ): WorkerResult {
        val cache = storage.cache as WorkerPictureStorage
        val pictureId = picture.id
        val isVideo = picture.kind == 2
        if (isVideo) {
            // A staged copy left by an earlier attempt is reused instead of staged again.
            val staged = cache.stagedFile(pictureId)
            if (!staged.exists()) {
                // Stage the video if it isn't staged yet
                cache.stage(File(localPath), pictureId)
            }
        }

        // Every exit from the try below moves the status off UPLOADING, to uploaded, DOWNLOADED or
        // FAILED.
        container.updateStatus(pictureId, PictureStatus.UPLOADING)
        try {
            val remoteHash = picture.multimediaHash
                ?: run {
                    // No hash yet: upload the file first
                    val newHash = if (picture.kind == 2) {
                        uploadResumable(picture, localPath)
                    } else {
                        container.remoteUploadApi.uploadFile(localPath, "image/jpeg")
                    }
                    // The hash is stored before the URL is resolved, so if resolving fails the
                    // next attempt skips the upload.
                    container.recordRemoteUrl(pictureId, newHash)
                    newHash
                }
            val pictureUrl = fetchPictureUrl(picture, remoteHash)
            container.markUploaded(pictureId, pictureUrl)
            if (isVideo) {
                cache.stagedFile(pictureId).takeIf { it.exists() }?.renameTo(cache.uploadedFile(pictureUrl))
            }
            // The local file is deleted only after the picture is marked uploaded.
            File(localPath).delete()
            Timber.tag("BLE-PictureUpload").i("$pictureId uploaded as $pictureUrl")
            return WorkerResult.Done
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Attempts below 5 retry; attempt 5 or later marks the picture FAILED.
            if (attempt < 5) {
                Timber.tag("BLE-PictureUpload")
                    .i("$pictureId failed (attempt $attempt/5): ${e.message}")
                // Put the picture back so the next attempt picks it up
                container.updateStatus(pictureId, PictureStatus.DOWNLOADED)
                return WorkerResult.Retry
            }
            Timber.tag("BLE-PictureUpload")
                .e(e, "$pictureId exhausted retries")
            container.updateStatus(pictureId, PictureStatus.FAILED)
            return WorkerResult.Fail
        }
    }

    /**
     * Uploads the file via tus, resuming a previously started session when there is one, and
     * returns the remote hash. A failure whose status code needs a fresh session resets the
     * stored upload progress before it is rethrown.
     */
    suspend fun uploadResumable(picture: PictureEntity, localPath: String): String {
        val mimeType = if (picture.kind == 2) "video/mp4" else "image/jpeg"
        val client = container.remoteUploadApi.tusClient
        val request = UploadRequest(
            FileSource(File(localPath)),
            mapOf("filename" to picture.remoteName, "mime" to mimeType),
        )
        // A stored tus URL resumes from the stored offset; without one a new session starts.
        val resume = picture.tusUploadUrl?.let { ResumeInfo(it, picture.uploadOffsetBytes) }
        val terminal = client.uploadToPages(resume, request).withCoroutineResult { state ->
            when (state) {
                is UploadSuccessState -> state.remoteHash
                else -> null
            }
        }
        when (terminal) {
            is UploadSuccessState -> return terminal.remoteHash
            is UploadFailedState -> {
                val failure = terminal.cause
                val statusCode = (failure as? TusHttpException)?.statusCode
                if (statusCode in TusRetryPolicy.restartStatusCodes) {
                    // Zeroing the stored progress makes a later attempt send the file from byte 0
                    // instead of resuming.
                    container.workerContext.repositories.database.updateProgress(picture.id, 0L)
                }
                throw terminal.cause
            }
            else -> error("tus flow ended without a terminal state")
        }
    }

    companion object {

        /**
         * Which [PictureStatus]es have a file to upload
         */
        val UPLOADABLE_STATES = setOf(
            PictureStatus.DOWNLOADED,
            PictureStatus.UPLOADING,
            PictureStatus.FAILED,
            PictureStatus.LOCAL_ONLY,
        )
    }
}
