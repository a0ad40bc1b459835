/*
 * Drives uploads against an in-process `BackendServer`. Each test points the app's base URL at
 * that server, starts Koin with the app modules and signs in with the code the server put in its
 * outbox. Recording and picture rows are inserted straight into Room. The tests then run the
 * uploaders, the tus client or the scheduled sweep, and check the row status, the local file and
 * the bytes the server received. Teardown closes the database, stops Koin and the server, and
 * clears the property.
 */
package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import android.os.Looper
import backend.BackendServer
import com.landenex.androidcore.data.db.LandenexDatabase
import com.quararo.common.MainApplication
import com.landenex.androidcore.domain.service.upload.UploadSweepWorker
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    private val server = BackendServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin
    private lateinit var dao: AppDatabaseHolder

    @Before
    fun setUp() {
        // The property is set before Koin starts, so it is already in place when the modules are
        // built.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        stopKoin()
        koin = startKoin { modules(MainApplication.appModules(app)) }.koin
        dao = koin.get()
        val remote = koin.get<SessionRemote>()
        runBlocking {
            remote.requestCode("ana@example.com")
            // The login uses the code the server recorded for the address. Saving the session
            // makes every later call in the test run signed in.
            koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
    }

    @After
    fun tearDown() {
        koin.get<LandenexDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /**
     * Seeding `Random` with the size makes the content repeatable. The file lands under
     * filesDir/recordings as "name.bin".
     */
    private fun recordingFile(name: String, size: Int): File =
        File(File(app.filesDir, "recordings").apply { mkdirs() }, "$name.bin").apply { writeBytes(Random(size).nextBytes(size)) }

    /**
     * The size defaults to the file's length, or 0 when there is no file. Passing a different size
     * makes the row disagree with the file on disk.
     */
    private fun insert(name: String, status: SyncStatus, file: File?, url: String? = null, offset: Long = 0L, size: Long = file?.length() ?: 0L) =
        runBlocking {
            performSuspending(dao.db, false, true) {
                dao.upsertRecording(it, RecordingEntity(name, "dev", 30, false, 1000L, status, size, file?.path, "audio/opus", url, offset, 1000L))
            }
        }

    private fun find(name: String) = runBlocking { koin.get<RecordingRepository>().findRecordingsByName(name) }

    private fun upload(name: String, attempt: Int) = runBlocking { koin.get<BleUploader>().resumeUpload(name, attempt) }

    /**
     * Polls the row every 50 ms for up to 20 seconds, then asserts so that a timeout reports the
     * last status seen.
     */
    private fun awaitStatus(name: String, status: SyncStatus) {
        val end = System.currentTimeMillis() + 20_000
        while (find(name)?.syncStatus != status && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(status, find(name)?.syncStatus)
    }

    private fun assertOnServer(name: String, bytes: ByteArray) {
        // The recording's "multimedia" field is converted to a string with its JSON quotes still
        // on; trimming them leaves the upload's key.
        val multimedia = server.uploadRoutes.recordings.getValue(name)["multimedia"].toString().trim('"')
        assertArrayEquals(bytes, server.uploadRoutes.uploads.getValue(multimedia).bytes.toByteArray())
    }

    /**
     * Starts with the JPEG start-of-image and APP0 markers, followed by 500 filler bytes.
     */
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + ByteArray(500) { it.toByte() }
    /**
     * Starts with a 24-byte ISO base media "ftyp" box header (brand isom), followed by 5000 filler
     * bytes.
     */
    private val mp4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".encodeToByteArray() + ByteArray(5000) { it.toByte() }

    private fun pictureFile(id: String, bytes: ByteArray): File =
        File(File(app.filesDir, "captures/pictures").apply { mkdirs() }, id).apply { writeBytes(bytes) }

    /**
     * Each picture starts with status DOWNLOADED. A hash or tus URL is set only when the test
     * passes one.
     */
    private fun insertPicture(id: String, kind: Int, file: File?, hash: String? = null, url: String? = null) {
        val pictures = koin.get<PictureDao>()
        runBlocking {
            performSuspending(pictures.database, false, true) {
                pictures.insertAdapter.insert(it, PictureEntity(id, "dev", "$id.remote", kind, PictureStatus.DOWNLOADED, file?.path, 5000L, hash, null, 5000L, url, 0L))
            }
        }
    }

    /**
     * Reads the row fresh on each call, so polling sees the workers' updates.
     */
    private fun picture(id: String) = runBlocking { PictureWorkerContext(PictureRepositories(koin.get())).getById(id) }

    private fun uploadPicture(id: String, attempt: Int) = runBlocking { koin.get<PictureUploader>().processPendingFile(id, attempt) }

    private fun awaitPicture(id: String, status: PictureStatus) {
        val end = System.currentTimeMillis() + 20_000
        while (picture(id)?.status != status && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(status, picture(id)?.status)
    }

    @Test
    fun queuedRecordingIsUploadedInChunksAndRegistered() {
        // Over 4 MiB, so the file goes in two PATCH requests.
        val file = recordingFile("rec1", 5 * 1024 * 1024 + 17)
        // The bytes are read before the upload, because the local file is gone after success.
        val bytes = file.readBytes()
        insert("rec1", SyncStatus.PENDING_UPLOAD, file)
        // The upload goes through the app's scheduled work, so the test waits on the row's status
        // rather than on a return value.
        NetworkHelper.enqueueUpload(app, "rec1")
        awaitStatus("rec1", SyncStatus.PENDING_DEVICE_DELETE)
        assertOnServer("rec1", bytes)
        assertEquals("rec1", server.uploadRoutes.uploads.values.single().metadata["filename"])
        assertTrue(server.uploadRoutes.recordings.containsKey("rec1"))
        // After a successful upload the row no longer points at a local file, and the file itself
        // is deleted.
        assertNull(find("rec1")!!.localFileUri)
        assertFalse(file.exists())
    }

    /** Runs the main looper (the view model's calls) until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun signingInSchedulesTheSweepThatUploadsWhatWaits() {
        val waiting = recordingFile("waiting", 2000)
        val interrupted = recordingFile("interrupted", 3000)
        insert("waiting", SyncStatus.PENDING_UPLOAD, waiting)
        insert("interrupted", SyncStatus.UPLOADING, interrupted)
        // This row has no file and is waiting on the device, so the sweep leaves it as it is.
        insert("onDevice", SyncStatus.PENDING_BLE_SYNC, null)
        insertPicture("photo", PictureKind.PHOTO, pictureFile("photo", jpeg))
        // Signing in schedules the sweep.
        val account = koin.get<DeviceViewModel>()
        account.setEmail("ana@example.com")
        account.requestCode()
        // The view model's calls run on the main looper, so the code request and the sign-in each
        // need it idled.
        awaitMain { account.destination.value == AppRoutes.OTP }
        account.setCode(server.outbox.getValue("ana@example.com"))
        account.verifyCode()
        awaitMain { account.destination.value == AppRoutes.HOME }
        awaitStatus("waiting", SyncStatus.PENDING_DEVICE_DELETE)
        awaitStatus("interrupted", SyncStatus.PENDING_DEVICE_DELETE)
        assertEquals(SyncStatus.PENDING_BLE_SYNC, find("onDevice")!!.syncStatus)
        assertEquals(setOf("waiting", "interrupted"), server.uploadRoutes.recordings.keys)
        awaitPicture("photo", PictureStatus.UPLOADED)
        // The picture's `serverHash` ends up equal to the URL the server stored for it.
        assertEquals(server.uploadRoutes.pictures.values.single().url, picture("photo")!!.serverHash)
    }

    @Test
    fun interruptedUploadResumesFromTheServersOffset() {
        val file = recordingFile("rec2", 10_000)
        // The tus client is used directly to start an upload and send its first 4000 bytes. This
        // stands in for an upload cut off part way through.
        val client = koin.get<ApiService>().tusClient
        val headers = runBlocking { client.headerProvider.headers() }
        val request = UploadRequest(FileSource(file), mapOf("filename" to "rec2", "mime" to "audio/opus"))
        val url = client.createSession(headers, request)
        // `uploadChunk` returns the server's offset after the chunk: 0 + 4000.
        assertEquals(4000L, client.uploadChunk(request, 0, 4000, { _: Long -> }, url, headers))
        // The saved offset lags behind the server's: HEAD decides where the upload goes on.
        insert("rec2", SyncStatus.UPLOADING, file, url, 1000L)
        val bytes = file.readBytes()
        // A single upload on the server shows the uploader continued the existing session instead
        // of creating a new one.
        assertEquals(WorkerResult.Done, upload("rec2", 1))
        assertEquals(1, server.uploadRoutes.uploads.size)
        assertOnServer("rec2", bytes)
        assertEquals(SyncStatus.PENDING_DEVICE_DELETE, find("rec2")!!.syncStatus)
    }

    @Test
    fun recordingAlreadyOnTheServerIsNotUploadedAgain() {
        insert("rec3", SyncStatus.PENDING_UPLOAD, recordingFile("rec3", 1000))
        assertEquals(WorkerResult.Done, upload("rec3", 1))
        // The record of received uploads is emptied, so an empty map afterwards shows the second
        // run sent nothing.
        server.uploadRoutes.uploads.clear()
        // A row put back in the upload queue: the server's answer sends it straight to device deletion.
        runBlocking { koin.get<RecordingRepository>().updateSyncStatus("rec3", SyncStatus.UPLOADING) }
        // The server already holds "rec3", so the row goes straight to PENDING_DEVICE_DELETE
        // without any bytes being sent.
        assertEquals(WorkerResult.Done, upload("rec3", 1))
        assertTrue(server.uploadRoutes.uploads.isEmpty())
        assertEquals(SyncStatus.PENDING_DEVICE_DELETE, find("rec3")!!.syncStatus)
    }

    @Test
    fun refusedUploadIsParkedWithoutSpendingRetries() {
        // The file is 1000 bytes and the server now refuses anything over 100. The run fails, the
        // row returns to PENDING_UPLOAD and its tus URL is cleared.
        server.uploadRoutes.maxUploadLength = 100
        insert("big", SyncStatus.PENDING_UPLOAD, recordingFile("big", 1000))
        assertEquals(WorkerResult.Fail, upload("big", 1))
        val parked = find("big")!!
        assertEquals(SyncStatus.PENDING_UPLOAD, parked.syncStatus)
        assertNull(parked.tusUploadUrl)
    }

    @Test
    fun expiredUploadStartsOverAndRetriesUntilTheFifthAttempt() {
        val file = recordingFile("gone", 1000)
        val bytes = file.readBytes()
        // The saved URL points at an expired upload with offset 500. On attempt 1 the result is
        // Retry, and the URL and offset are reset to null and 0.
        insert("gone", SyncStatus.UPLOADING, file, server.baseUrl + "files/expired", 500L)
        assertEquals(WorkerResult.Retry, upload("gone", 1))
        assertNull(find("gone")!!.tusUploadUrl)
        assertEquals(0L, find("gone")!!.uploadOffsetBytes)
        insert("late", SyncStatus.UPLOADING, recordingFile("late", 1000), server.baseUrl + "files/expired", 500L)
        // The same situation on attempt 5 gives Fail instead of Retry.
        assertEquals(WorkerResult.Fail, upload("late", 5))
        // The next attempt creates a new upload.
        assertEquals(WorkerResult.Done, upload("gone", 2))
        assertOnServer("gone", bytes)
    }

    @Test
    fun missingLocalFileSendsTheRecordingBackToBleSync() {
        val file = recordingFile("lost", 1000)
        // The row records 2000 bytes but the file holds 1000. The uploader deletes the file,
        // clears the path, returns the row to PENDING_BLE_SYNC and sends nothing.
        insert("lost", SyncStatus.PENDING_UPLOAD, file, size = 2000L)
        assertEquals(WorkerResult.Done, upload("lost", 1))
        val reset = find("lost")!!
        assertEquals(SyncStatus.PENDING_BLE_SYNC, reset.syncStatus)
        assertNull(reset.localFileUri)
        assertFalse(file.exists())
        assertTrue(server.uploadRoutes.uploads.isEmpty())
    }

    @Test
    fun repositoryReconcilesTheDeviceListingAndItsFiles() = runBlocking {
        val repository = koin.get<RecordingRepository>()
        // "old" is missing from the device listing below, so both its row and its file are
        // removed.
        insert("old", SyncStatus.PENDING_BLE_SYNC, recordingFile("old", 10))
        insert("kept", SyncStatus.PENDING_BLE_SYNC, null)
        // A recording the phone already holds whole is no longer the device's to list.
        insert("copied", SyncStatus.PENDING_UPLOAD, recordingFile("copied", 10))
        // The third value of each `DeviceRecording` ends up as the row's `recordedAt` (7 for
        // "new").
        repository.syncRecordings("dev", listOf(DeviceRecording("kept", 10L, 5L), DeviceRecording("new", 20L, 7L)))
        assertNull(repository.findRecordingsByName("old"))
        assertEquals(SyncStatus.PENDING_UPLOAD, repository.findRecordingsByName("copied")!!.syncStatus)
        assertFalse(File(app.filesDir, "recordings/old.bin").exists())
        assertEquals(7L, repository.findRecordingsByName("new")!!.recordedAt)
        // Only "kept" and the newly listed "new" wait for BLE sync. "copied" keeps PENDING_UPLOAD.
        assertEquals(listOf("kept", "new"), repository.getRecordingsByStatus(arrayOf(SyncStatus.PENDING_BLE_SYNC)).map { it.externalId }.sorted())
        recordingFile("new", 20)
        recordingFile("stray", 20)
        // Only "stray.bin" has no row, so one file is deleted. "new.bin" belongs to a row and
        // stays.
        assertEquals(1, repository.deleteOrphanedFiles())
        assertTrue(File(app.filesDir, "recordings/new.bin").exists())
    }
    @Test
    fun videoIsUploadedThroughTusResumedAndKeptInTheCache() {
        val file = pictureFile("video", mp4)
        val client = koin.get<ApiService>().tusClient
        val headers = runBlocking { client.headerProvider.headers() }
        val request = UploadRequest(FileSource(file), mapOf("filename" to "video.remote"))
        val url = client.createSession(headers, request)
        // 3000 of the video's 5012 bytes are sent first, and the row gets this URL so the worker
        // resumes it.
        client.uploadChunk(request, 0, 3000, { _: Long -> }, url, headers)
        insertPicture("video", PictureKind.VIDEO, file, url = url)
        assertEquals(WorkerResult.Done, uploadPicture("video", 1))
        val uploaded = picture("video")!!
        assertEquals(PictureStatus.UPLOADED, uploaded.status)
        // One upload, resumed: its progress was saved on the row as it went.
        val upload = server.uploadRoutes.uploads.values.single()
        assertEquals(url, uploaded.tusUploadUrl)
        // The saved offset equals the full size, 5012 bytes.
        assertEquals(mp4.size.toLong(), uploaded.uploadOffsetBytes)
        // The `multimediaHash` is the last path segment of the upload URL.
        assertEquals(url.substringAfterLast('/'), uploaded.multimediaHash)
        assertArrayEquals(mp4, upload.bytes.toByteArray())
        assertEquals("video.remote", upload.metadata["filename"])
        assertFalse(file.exists())
        // The original file is deleted, and the same bytes are kept in the uploaded-file cache
        // under the `serverHash`.
        assertArrayEquals(mp4, WorkerPictureStorage(app).uploadedFile(uploaded.serverHash!!).readBytes())
    }

    @Test
    fun fileThatIsNotAPictureIsDroppedAndAMissingOneFails() {
        // The text lacks the JPEG markers, so the picture is marked DELETED and its file removed.
        // A path with no file behind it gives FAILED instead.
        val text = pictureFile("notPhoto", "hello, not a photo".encodeToByteArray())
        insertPicture("notPhoto", PictureKind.PHOTO, text)
        assertEquals(WorkerResult.Fail, uploadPicture("notPhoto", 1))
        assertEquals(PictureStatus.DELETED, picture("notPhoto")!!.status)
        assertFalse(text.exists())
        insertPicture("missing", PictureKind.PHOTO, File(app.filesDir, "nowhere.jpg"))
        assertEquals(WorkerResult.Fail, uploadPicture("missing", 1))
        assertEquals(PictureStatus.FAILED, picture("missing")!!.status)
        assertTrue(server.uploadRoutes.uploads.isEmpty())
    }

    @Test
    fun rejectedHashIsClearedSoTheNextAttemptUploadsTheFileAgain() {
        // The server does not take the stored hash. Attempt 1 returns Retry, clears the hash and
        // keeps DOWNLOADED, so attempt 2 uploads the file itself.
        insertPicture("stale", PictureKind.PHOTO, pictureFile("stale", jpeg), hash = "unknown")
        assertEquals(WorkerResult.Retry, uploadPicture("stale", 1))
        assertNull(picture("stale")!!.multimediaHash)
        assertEquals(PictureStatus.DOWNLOADED, picture("stale")!!.status)
        assertEquals(WorkerResult.Done, uploadPicture("stale", 2))
        assertEquals(PictureStatus.UPLOADED, picture("stale")!!.status)
        insertPicture("late", PictureKind.PHOTO, pictureFile("late", jpeg), hash = "unknown")
        // The same rejected hash on attempt 5 gives Fail and FAILED instead of Retry.
        assertEquals(WorkerResult.Fail, uploadPicture("late", 5))
        assertEquals(PictureStatus.FAILED, picture("late")!!.status)
    }
}
