package unnamed

import android.companion.CompanionDeviceManager
import backend.BackendServer
import backend.BrainRoutes
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedDevice
import com.juul.kable.SimulatedLxGlasses
import com.juul.kable.SimulatedXsxGlasses
import com.quararo.common.SimulatedSystem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectedGlasses.Companion.inRange

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private val screen = ScreenTester()
    private val koin get() = KoinPlatform.getKoin()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var system: SimulatedSystem

    @After
    fun tearDown() {
        screen.idle()
        SimulatedAir.devices.clear()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** Signs in, opens the devices screen from the user section and asks to add a device: the device in range (the glasses by default) shows. */
    private fun addDevice(device: SimulatedDevice = SimulatedXsxGlasses(ADDRESS, "XSX-01")) {
        inRange(device)
        system = SimulatedSystem(app)
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        screen.signIn(server)
        // The user section (the top bar's User icon) lists the paired devices.
        screen.open()
        screen.tap("User")
        screen.tap("Devices")
        screen.waitFor("No paired devices")
        screen.tap("Add device")
        screen.waitFor(device.name)
    }

    private fun paired(address: String = ADDRESS) = runBlocking { koin.get<ScopedDelegate>().runForKey(address) } as PairedDeviceEntity?

    @Test
    fun glassesInRangeArePairedConnectedAndUnpaired() {
        addDevice()
        screen.tap("XSX-01")
        // The system's chooser offers the glasses; its result confirms them as paired, and the BLE service that the
        // app then starts connects them.
        screen.waitUntil("not connected") { system.step(); "Connected" in screen.shown() }
        assertEquals(true, paired()?.associationConfirmed)
        val manager = app.getSystemService(CompanionDeviceManager::class.java)!!
        assertEquals(listOf(ADDRESS), manager.myAssociations.map { it.deviceMacAddress.toString().uppercase() })

        screen.tap("XSX-01")
        screen.waitFor("Erase device")
        assertTrue(screen.shown(), "My glasses" in screen.shown() && "Battery" in screen.shown())
        screen.tap("Erase device")
        screen.waitUntil("still paired") { system.step(); paired() == null }
        assertTrue(manager.myAssociations.isEmpty())
        screen.activity.get().onBackPressed()
        screen.waitFor("No paired devices")
    }

    @Test
    fun theLxRecorderIsPairedAsARecorderAndItsDetailShowsItsStorage() {
        addDevice(SimulatedLxGlasses(RECORDER, "LX-01"))
        screen.tap("LX-01")
        screen.waitUntil("not connected") { system.step(); "Connected" in screen.shown() }
        assertEquals(1, paired(RECORDER)?.role)
        screen.tap("LX-01")
        // The connected recorder is asked for its storage, which its tiles show.
        screen.waitUntil("no storage shown") { system.step(); "4.00 GB free" in screen.shown() }
        assertTrue(screen.shown(), "My recorder" in screen.shown())
    }

    @Test
    fun aCancelledChooserLeavesNothingPaired() {
        addDevice()
        system.cancelsNextChooser = true
        screen.tap("XSX-01")
        // The device is kept unconfirmed before the chooser shows; once the user cancels it, the device goes.
        screen.waitUntil("the chooser not cancelled, or the device still paired") { system.step(); !system.cancelsNextChooser && paired() == null }
        screen.waitFor("No paired devices")
        assertTrue(app.getSystemService(CompanionDeviceManager::class.java)!!.myAssociations.isEmpty())
    }

    @Test
    fun anAssociationThatFindsNoDeviceShowsTheErrorAndPairsNothing() {
        addDevice()
        // The glasses leave before the chooser looks for them.
        SimulatedAir.devices.clear()
        screen.tap("XSX-01")
        screen.waitUntil("no error shown") { system.step(); "Error" in screen.shown() }
        assertEquals(null, paired())
        assertTrue("No paired devices" in screen.shown())
    }

    @Test
    fun aClassicDeviceThatTheChooserDoesNotFindShowsTheSheetAndPairsNothing() {
        addDevice()
        // No bonded S8 Ultra and none in range: the classic association fails, and its sheet says so.
        screen.tap("Add S8 Ultra")
        screen.waitUntil("no sheet shown") { system.step(); "could not be found" in screen.shown() }
        assertTrue(screen.shown(), "Error" in screen.shown())
        assertEquals(null, paired())
    }

    companion object {
        private const val ADDRESS = "C0:FF:EE:00:00:01"
        private const val RECORDER = "C0:FF:EE:00:00:04"
    }
}
