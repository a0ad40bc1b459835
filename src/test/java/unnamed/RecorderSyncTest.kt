package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import backend.BackendServer
import com.landenex.androidcore.data.db.LandenexDatabase
import com.norlenex.kable.SimulatedLxGlasses
import com.quararo.common.MainApplication
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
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
        koin.get<LandenexDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** The connected recorder as the BLE service hands it on: its Lx session and family. */
    private fun connectedRecorder(): ConnectionState2 {
        val peripheral = BlePeripheral(recorder)
        runBlocking { peripheral.connect() }
        val service = UUID.fromString("f055200a-2323-4545-6767-8989fffefdfc")
        val session = LxSession(Device().apply {
            this.peripheral = peripheral
            firstCharacteristic = CharacteristicRef(service, UUID.fromString("f255202a-2323-4545-6767-8989fffefdfc"))
            secondCharacteristic = CharacteristicRef(service, UUID.fromString("f355203a-2323-4545-6767-8989fffefdfc"))
            notificationFlow = peripheral.observe(CharacteristicRef(service, UUID.fromString("f455204a-2323-4545-6767-8989fffefdfc")))
        })
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionState2::class.java)) { _, method, _ ->
            when (method.name) {
                "session" -> session
                "deviceId", "getMode" -> DeviceId.Lx
                else -> null
            }
        } as ConnectionState2
    }

    private fun find(name: String) = runBlocking { koin.get<RecordingRepository>().findByFilename(name) }

    private fun awaitStatus(name: String, status: SyncStatus?) {
        val end = System.currentTimeMillis() + 20_000
        while (find(name)?.syncStatus != status && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(status, find(name)?.syncStatus)
    }

    @Test
    fun aConnectedRecordersRecordingIsDownloadedUploadedAndThenDeletedFromIt() {
        val sync = koin.get<BondedDeviceStore>().devices().filterIsInstance<BleRecorderSyncHandler>().single()
        val state = connectedRecorder()
        // A recording still pending here that the recorder no longer holds.
        val dao = koin.get<AppDatabaseHolder>()
        runBlocking {
            performSuspending(dao.db, false, true) {
                dao.upsertRecording(it, RecordingEntity("gone", "rec", 30, false, 1000L, SyncStatus.PENDING_BLE_SYNC, 0L, null, null, null, 0L, 1000L))
            }
        }
        sync.start()
        runBlocking { sync.connect("rec", state) }
        assertNull(find("gone"))

        // Listed, downloaded whole and handed to the upload, which puts it on the server.
        awaitStatus("rec_a", SyncStatus.PENDING_DEVICE_DELETE)
        val multimedia = server.uploadRoutes.recordings.getValue("rec_a")["multimedia"].toString().trim('"')
        assertArrayEquals(recorder.files["rec_a"], server.uploadRoutes.uploads.getValue(multimedia).bytes.toByteArray())
        assertEquals(1000L, find("rec_a")!!.bleSyncOffsetBytes)

        // On the next connection the uploaded recording is deleted from the recorder and forgotten.
        sync.disconnect("rec")
        runBlocking { sync.connect("rec", state) }
        awaitStatus("rec_a", null)
        assertFalse("rec_a" in recorder.files)
        assertFalse(File(app.filesDir, "recordings/rec_a.bin").exists())
        sync.shutdown()
    }
}
