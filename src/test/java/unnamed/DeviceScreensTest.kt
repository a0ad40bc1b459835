package unnamed

import android.companion.CompanionDeviceManager
import androidx.room.util.performSuspending
import com.landenex.androidcore.domain.service.BleService
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedLxGlasses
import com.juul.kable.SimulatedXsxGlasses
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCompanionDeviceManager
import unnamed.ConnectedGlasses.Companion.inRange
import unnamed.ConnectedGlasses.Companion.pair
import unnamed.ConnectedGlasses.Companion.startService

@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    private val screen = ScreenTester()
    private val koin get() = KoinPlatform.getKoin()
    /** The BLE service that a test started; it stops with the test, so it connects nothing in the next one. */
    private var service: ServiceController<BleService>? = null

    @After
    fun tearDown() {
        // Ends the activity, so that its composition no longer recomposes under the next test's Koin,
        // and runs what the screen still has posted: the main looper's queue is dropped between tests,
        // while the process-wide frame dispatcher would keep waiting for a post it made.
        screen.close()
        service?.destroy()
        SimulatedAir.devices.clear()
    }

    /** Signs in, then opens the route. */
    private fun open(route: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", "token").commit()
        screen.open(route)
    }

    /** Opens the detail screen of the device at [address]. */
    private fun openDevice(address: String) {
        open(AppRoutes.LIBRARY)
        koin.get<AppNavigator>().selectedDevice = address
        koin.get<AppNavigator>().navigate(AppRoutes.DEVICE)
    }

    private fun insert(recording: RecordingEntity) = runBlocking {
        val dao = koin.get<AppDatabaseHolder>()
        performSuspending(dao.db, false, true) { dao.insertAdapter.insert(it, recording) }
    }

    @Test
    fun devicesAreListedWithTheirLinkStateAndOpenOnTap() {
        val glasses = SimulatedXsxGlasses(ADDRESS, "XSX-01")
        inRange(glasses)
        open(AppRoutes.DEVICES)
        screen.waitFor("No paired devices")
        pair(glasses, "Xsx glasses", DeviceFamily.Xsx, 2)
        screen.waitUntil("not listed as disconnected") { "Xsx glasses" in screen.shown() && "Disconnected" in screen.shown() }

        // The BLE service finds the simulated glasses in range and connects them.
        service = startService()
        screen.waitFor("Connected")
        screen.tap("Xsx glasses")
        screen.waitFor("My glasses")
        assertEquals(ADDRESS, koin.get<AppNavigator>().selectedDevice)
        // The battery reported at connecting came before the detail opened: the detail asks for it again.
        screen.waitFor("80%")
    }

    @Test
    fun aPairedDeviceShowsItsNameTilesAndRecordingsToSync() {
        pair(SimulatedXsxGlasses(ADDRESS, "XSX-01"), "Xsx glasses", DeviceFamily.Xsx, 2)
        openDevice(ADDRESS)
        screen.waitFor("Xsx glasses")
        // The title and the card name the role; battery and storage wait for the device's report.
        assertTrue(screen.shown(), "My glasses" in screen.shown() && "Battery" in screen.shown() && "Not available" in screen.shown())

        // The sync card follows the device's recordings still to sync.
        insert(RecordingEntity("r1", ADDRESS, 45, false, 1_000L, SyncStatus.PENDING_BLE_SYNC, 0, null, null, null, 0, 1))
        insert(RecordingEntity("r2", ADDRESS, 60, false, 2_000L, SyncStatus.PENDING_UPLOAD, 0, null, null, null, 0, 2))
        screen.waitUntil("no count of 2") { screen.screen.flatten().any { it.semantics(SemanticsElement.TEXT) == "2" } }
        assertTrue("Automatic sync" in screen.shown())
    }

    @Test
    fun aConnectedRecordersStorageIsReadIntoItsTile() {
        val recorder = SimulatedLxGlasses(ADDRESS, "LX-01").apply { totalMiB = 8192 }
        inRange(recorder)
        pair(recorder, "Recorder", DeviceFamily.Lx, 1)
        openDevice(ADDRESS)
        screen.waitFor("Recorder")
        // The BLE service connects the recorder; the screen asks it for its storage.
        service = startService()
        screen.waitFor("8.00 GB free")
    }

    @Test
    fun erasingTheDeviceUnpairsIt() {
        val recorder = SimulatedLxGlasses(ADDRESS, "LX-01")
        inRange(recorder)
        pair(recorder, "Recorder", DeviceFamily.Lx, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(CompanionDeviceManager::class.java)!!
        Shadow.extract<ShadowCompanionDeviceManager>(manager).addAssociation(ADDRESS.lowercase())
        openDevice(ADDRESS)
        screen.waitFor("Erase device")
        assertTrue("My recorder" in screen.shown())
        service = startService()
        val states = koin.get<ConnectionStateStore>()
        ConnectedGlasses.await { states.stateOf(ADDRESS) == ConnectionState.CONNECTED }
        screen.tap("Erase device")
        ConnectedGlasses.await { runBlocking { koin.get<ScopedDelegate>().runForKey(ADDRESS) } == null }
        screen.waitFor("No device found")
        // The link is closed, and the association goes with the row.
        ConnectedGlasses.await { states.stateOf(ADDRESS) != ConnectionState.CONNECTED }
        assertTrue(koin.get<BondedDeviceStore>().links.isEmpty())
        assertTrue(manager.myAssociations.isEmpty())
    }

    @Test
    fun aDeviceThatIsNotPairedShowsNotFound() {
        openDevice("00:00:00:00:00:00")
        screen.waitFor("No device found")
        assertFalse("Erase device" in screen.shown())
        assertEquals(AppRoutes.DEVICE, koin.get<AppNavigator>().controller.currentRoute)
    }

    companion object {
        private const val ADDRESS = "C0:FF:EE:00:00:01"
    }
}
