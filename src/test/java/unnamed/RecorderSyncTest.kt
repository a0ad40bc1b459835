package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.room.util.performSuspending
import backend.BackendServer
import com.landenex.androidcore.data.db.LandenexDatabase
import com.landenex.androidcore.domain.service.BleService
import com.norlenex.kable.SimulatedAir
import com.norlenex.kable.SimulatedLxGlasses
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecorderSyncTest {
    private val server = BackendServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin
    private val recorder = SimulatedLxGlasses("AA:00:00:00:03:01", "LX-REC").apply {
        files["rec_a"] = ByteArray(1000) { (it * 7).toByte() }
    }

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        stopKoin()
        koin = startKoin { modules(MainApplication.appModules(app)) }.koin
        val remote = koin.get<SessionRemote>()
        runBlocking {
            remote.requestCode("ana@example.com")
            koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        koin.get<LandenexDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** The recorder paired and on the air, with Bluetooth on and its permissions granted. */
    private fun pairRecorder() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        SimulatedAir.devices += recorder
        runBlocking { koin.get<ScopedDelegate>().runAndAwait(PairedDeviceEntity(recorder.address, "Recorder", DeviceFamily.Lx, 1, true)) }
    }

    private fun find(name: String) = runBlocking { koin.get<RecordingRepository>().findByFilename(name) }

    private fun awaitStatus(name: String, status: SyncStatus?) {
        val end = System.currentTimeMillis() + 20_000
        // The BLE service works on the main looper.
        while (find(name)?.syncStatus != status && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(status, find(name)?.syncStatus)
    }

    @Test
    fun aConnectedRecordersRecordingIsDownloadedUploadedAndThenDeletedFromIt() {
        val links = koin.get<BondedDeviceStore>()
        val sync = links.devices().filterIsInstance<BleRecorderSyncHandler>().single()
        pairRecorder()
        // A recording still pending here that the recorder no longer holds.
        val dao = koin.get<AppDatabaseHolder>()
        runBlocking {
            performSuspending(dao.db, false, true) {
                dao.upsertRecording(it, RecordingEntity("gone", recorder.address, 30, false, 1000L, SyncStatus.PENDING_BLE_SYNC, 0L, null, null, null, 0L, 1000L))
            }
        }
        // The BLE service connects the paired recorder and hands it to the recordings' sync.
        val service = Robolectric.buildService(BleService::class.java).create().startCommand(0, 1)
        awaitStatus("rec_a", SyncStatus.PENDING_DEVICE_DELETE)
        assertNull(find("gone"))

        // Listed, downloaded whole and handed to the upload, which puts it on the server.
        val multimedia = server.uploadRoutes.recordings.getValue("rec_a")["multimedia"].toString().trim('"')
        assertArrayEquals(recorder.files["rec_a"], server.uploadRoutes.uploads.getValue(multimedia).bytes.toByteArray())
        assertEquals(1000L, find("rec_a")!!.bleSyncOffsetBytes)

        // On the next connection the uploaded recording is deleted from the recorder and forgotten.
        val state = links.links.getValue(recorder.address).link as ConnectionState2
        sync.disconnect(recorder.address)
        runBlocking { sync.connect(recorder.address, state) }
        awaitStatus("rec_a", null)
        assertFalse("rec_a" in recorder.files)
        assertFalse(File(app.filesDir, "recordings/rec_a.bin").exists())
        service.destroy()
    }
}
