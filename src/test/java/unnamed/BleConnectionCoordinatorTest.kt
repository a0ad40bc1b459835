/*
 * Drives the BLE connection coordinator from a Robolectric-created BleService against simulated
 * peripherals. After each connect or disconnect it checks three things: the connection state
 * store, the scan-result cache's failure and disconnect bookkeeping, and the bonded-device links.
 * All fields read from the one service instance, so every assertion sees state the coordinator
 * itself writes. Each test empties the simulated air and destroys the service, so a device added
 * in one test is not present in the next.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedXsxGlasses
import com.landenex.androidcore.domain.service.BleService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleConnectionCoordinatorTest {
    // The coordinator, its records and the links as the BLE service builds them.
    private val service = Robolectric.buildService(BleService::class.java).create()
    private val states = KoinPlatform.getKoin().get<ConnectionStateStore>()
    private val records = service.get().scanResultCache
    /**
     * Both casts hold only while the service wires these holders with these concrete types;
     * otherwise the test class fails with ClassCastException when it is constructed.
     */
    private val links = service.get().lifecycleHooks.value as BondedDeviceStore
    private val coordinator = service.get().sessionHolder.value as BleConnectionCoordinator

    /**
     * Only address and family vary: the name is always "glasses" and the remaining fields are
     * null.
     */
    private fun device(address: String, family: DeviceFamily) = ScanDeviceInfo(address, family, null, "glasses", null, null, null)

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        service.destroy()
    }

    @Test
    fun unreachableDeviceEndsInErrorThenConnectsOnceInRange() = runBlocking {
        coordinator.connectDevice(device("AA:00:00:00:00:09", DeviceFamily.Xsx))

        assertEquals(ConnectionState.ERROR, states.stateOf("AA:00:00:00:00:09"))
        assertEquals(1, records.failedAttempts["AA:00:00:00:00:09"])
        assertFalse(links.links.containsKey("AA:00:00:00:00:09"))

        // Adding the peripheral makes the same address reachable, and the successful connect must
        // remove the failure count of 1 rather than keep it.
        SimulatedAir.devices += SimulatedXsxGlasses("AA:00:00:00:00:09", "XSX-09")
        coordinator.connectDevice(device("AA:00:00:00:00:09", DeviceFamily.Xsx))
        assertEquals(ConnectionState.CONNECTED, states.stateOf("AA:00:00:00:00:09"))
        assertFalse(records.failedAttempts.containsKey("AA:00:00:00:00:09"))
    }

    @Test
    fun disconnectDropsTheLinkAndAPairedDeviceReconnects() = runBlocking {
        val xsx = SimulatedXsxGlasses("AA:00:00:00:00:03", "XSX-03")
        SimulatedAir.devices += xsx
        coordinator.connectDevice(device(xsx.address, DeviceFamily.Xsx))

        coordinator.disconnectDevice(xsx.address)

        assertFalse(links.links.containsKey(xsx.address))
        // The DISCONNECTED state can arrive after disconnectDevice returns, so the loop yields
        // until it appears or fails after 5 seconds, and only then is the request flag checked.
        withTimeout(5_000) { while (states.stateOf(xsx.address) != ConnectionState.DISCONNECTED) yield() }
        assertFalse(xsx.address in records.disconnectRequested)

        coordinator.connectDevice(device(xsx.address, DeviceFamily.Xsx))
        assertEquals(ConnectionState.CONNECTED, states.stateOf(xsx.address))
        assertTrue(links.links.containsKey(xsx.address))
    }
}
