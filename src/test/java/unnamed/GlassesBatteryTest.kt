/*
 * Connects simulated Xsx, Oudmon and SmaBle3 glasses through one BleDeviceManager and checks that
 * each family's battery report reaches the manager's shared event stream as a FlagEvent of level
 * and charging state. A collector records the last FlagEvent per device name. Reads are repeated
 * until every device has been seen or 10 s pass.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedOudmonGlasses
import com.juul.kable.SimulatedSmaBle3
import com.juul.kable.SimulatedXsxGlasses
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlassesBatteryTest {

    @After
    fun clearAir() = SimulatedAir.devices.clear()

    @Test
    fun eachFamilysBatteryReadReachesTheDevicesEvents() = runBlocking {
        // Xsx: tag 7 of the info reply (left 64 %, charging); Oudmon: the 0x42 answer; SmaBle3: the POWER report.
        val xsx = SimulatedXsxGlasses("AA:BB:CC:00:17:01", "XSX-17").apply { batteryLeft = 0x80 or 64 }
        val oudmon = SimulatedOudmonGlasses("AA:BB:CC:00:17:02", "O-17").apply { battery = 55 }
        val smaBle3 = SimulatedSmaBle3("AA:BB:CC:00:17:03", "SMA-17").apply { battery = 33; charging = true }
        // The Xsx left-battery byte 0x80 or 64 is 0xC0, expected as level 64 with charging true.
        // So the top bit is read as the charge flag and the low bits as the percentage.
        val expected = mapOf(xsx.address to FlagEvent(64, true), oudmon.address to FlagEvent(55, false), smaBle3.address to FlagEvent(33, true))
        SimulatedAir.devices += listOf(xsx, oudmon, smaBle3)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val manager = BleDeviceManager(scope, ConnectionStateStore())
        // Written by the collector on a Default thread and read by the test thread, so the map is
        // synchronised.
        val batteries = Collections.synchronizedMap(HashMap<String, MediaEvent>())
        // Keyed by the event key's name, which the expected map matches to the devices' addresses.
        // Only the latest FlagEvent per device is kept.
        scope.launch { manager.events.collect { (key, event) -> if (event is FlagEvent) batteries[key.name] = event } }
        // Gives the collector a chance to subscribe before the connects, but it is not guaranteed.
        // The retry loop below covers events that are missed.
        yield()
        for ((glasses, family) in listOf(xsx to DeviceFamily.Xsx, oudmon to DeviceFamily.Oudmon, smaBle3 to DeviceFamily.SmaBle3)) {
            manager.connect(ScanDeviceInfo(glasses.address, family, null, glasses.name, null, null, null))
        }

        // The reads after connecting may go out before the events are followed: a battery not seen yet is read again.
        withTimeout(10_000) {
            while (batteries.size < 3) {
                // Only devices with no battery seen yet are read again, every 200 ms. Each read
                // must itself return Success(Unit).
                for (address in expected.keys - batteries.keys) assertEquals(Success(Unit), manager.readBattery(address))
                delay(200)
            }
        }
        // Compares a plain copy, taken once all three devices have reported.
        assertEquals(expected, HashMap(batteries))
        scope.cancel()
    }
}
