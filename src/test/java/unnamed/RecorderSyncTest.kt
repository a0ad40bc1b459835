/*
 * Runs the full recorder sync through the app's Koin graph and BLE service against a local
 * BackendServer. A paired simulated Lx recorder's recording is downloaded, uploaded and marked for
 * deletion on the device. On the next connection it is deleted from the recorder and from the
 * database, while a pending row the recorder no longer holds is dropped. Koin is restarted for
 * each test, and the database is closed before Koin stops.
 */
package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import backend.BackendServer
import com.landenex.androidcore.data.db.LandenexDatabase
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedLxGlasses
import com.quararo.common.MainApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectedGlasses.Companion.inRange
import unnamed.ConnectedGlasses.Companion.pair
import unnamed.ConnectedGlasses.Companion.startService

@RunWith(RobolectricTestRunner::class)
class RecorderSyncTest {
    private val server = BackendServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin
    /**
     * 1000 bytes of i × 7 and a recording time in seconds, which the row must keep in
     * milliseconds.
     */
    private val recorder = SimulatedLxGlasses("AA:00:00:00:03:01", "LX-REC").apply {
        files["rec_a"] = ByteArray(1000) { (it * 7).toByte() }
        recordedAt["rec_a"] = 1_700_000_000L
    }

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        stopKoin()
        // stopKoin comes first because Koin may already be running in this process, and startKoin
        // refuses to start while one is running.
        koin = startKoin { modules(MainApplication.appModules(app)) }.koin
        ScreenTester().signIn(server)
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        koin.get<LandenexDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun find(name: String) = runBlocking { koin.get<RecordingRepository>().findByFilename(name) }

    /**
     * Waits through ConnectedGlasses.await until the row's status equals status, where null means
     * the row is gone; the first lambda renders the row's name and status as text.
     */
    private fun awaitStatus(name: String, status: SyncStatus?) = ConnectedGlasses.await({ "$name: ${find(name)?.syncStatus}" }) { find(name)?.syncStatus == status }

    @Test
    fun aConnectedRecordersRecordingIsDownloadedUploadedAndThenDeletedFromIt() {
        val links = koin.get<BondedDeviceStore>()
        // single requires exactly one BleRecorderSyncHandler among the store's devices.
        val sync = links.devices().filterIsInstance<BleRecorderSyncHandler>().single()
        inRange(recorder)
        pair(recorder, "Recorder", DeviceFamily.Lx, 1)
        // A recording still pending here that the recorder no longer holds.
        val dao = koin.get<AppDatabaseHolder>()
        runBlocking {
            performSuspending(dao.db, false, true) {
                // Pending BLE sync for this recorder's address but absent from its files, so the
                // sync must drop the row.
                dao.upsertRecording(it, RecordingEntity("gone", recorder.address, 30, false, 1000L, SyncStatus.PENDING_BLE_SYNC, 0L, null, null, null, 0L, 1000L))
            }
        }
        // The BLE service connects the paired recorder and hands it to the recordings' sync.
        val service = startService()
        awaitStatus("rec_a", SyncStatus.PENDING_DEVICE_DELETE)
        assertNull(find("gone"))

        // Listed, downloaded whole and handed to the upload, which puts it on the server.
        val multimedia = server.uploadRoutes.recordings.getValue("rec_a")["multimedia"].toString().trim('"')
        assertArrayEquals(recorder.files["rec_a"], server.uploadRoutes.uploads.getValue(multimedia).bytes.toByteArray())
        // The offset equals the file's 1000 bytes, so the whole file was copied.
        assertEquals(1000L, find("rec_a")!!.bleSyncOffsetBytes)
        // Its row keeps when the recorder recorded it.
        assertEquals(1_700_000_000_000L, find("rec_a")!!.recordedAt)

        // On the next connection the uploaded recording is deleted from the recorder and forgotten.
        val state = links.links.getValue(recorder.address).link as ConnectionState2
        // Disconnecting and reconnecting with the same link starts a new pass, which deletes the
        // uploaded recording from the recorder.
        sync.disconnect(recorder.address)
        runBlocking { sync.connect(recorder.address, state) }
        awaitStatus("rec_a", null)
        assertFalse("rec_a" in recorder.files)
        // The local copy under recordings/ is removed along with the row.
        assertFalse(File(app.filesDir, "recordings/rec_a.bin").exists())
        service.destroy()
    }
}
