/*
 * Scans a simulated air of five devices with the gateway and checks which ones come back as
 * supported, in what order and under which family. The air is shared by every test, so it is
 * emptied after each one.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedDevice
import com.juul.kable.SimulatedLxGlasses
import com.juul.kable.SimulatedOudmonGlasses
import java.util.UUID
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceRecognitionTest {
    /**
     * A bare simulated device whose advertised services and manufacturer data are set directly, so
     * each recognition path can be tried on its own.
     */
    private class PlainDevice(address: String, name: String, override val services: List<UUID>, override val manufacturerData: ByteArray?) :
        SimulatedDevice(address, name)

    @After
    fun clearAir() = SimulatedAir.devices.clear()

    @Test
    fun supportedDevicesInRangeAreRecognisedByServiceIdManufacturerDataOrName() = runBlocking {
        val xsxService = UUID.fromString("00000800-3c17-d293-8e48-14fe2e4da212")
        /**
         * Only the first three should be recognised: one by service id, one by manufacturer data
         * and one as Oudmon glasses. The headphones' random service and bytes match no family, and
         * the LX glasses are not in range.
         */
        SimulatedAir.devices += listOf(
            PlainDevice("AA:00:00:00:09:01", "Glasses", listOf(xsxService), null),
            PlainDevice("AA:00:00:00:09:02", "Glasses", emptyList(), byteArrayOf(1) + "XSX".encodeToByteArray()),
            SimulatedOudmonGlasses("AA:00:00:00:09:03", "o-glass 2"),
            PlainDevice("AA:00:00:00:09:04", "Headphones", listOf(UUID.randomUUID()), byteArrayOf(1, 2, 3, 4, 5)),
            SimulatedLxGlasses("AA:00:00:00:09:05", "LX-01").apply { inRange = false },
        )

        val gateway = BleGateway(BleDeviceManager(this, ConnectionStateStore()))
        /**
         * Collecting stops after three results, so a wrongly recognised fourth device would go
         * unnoticed here. A scan that yields fewer than three fails after 5 s instead of hanging.
         */
        val seen = withTimeout(5_000) { gateway.scanResults.take(3).toList() }.map { it.deviceInfo }

        assertEquals(listOf("AA:00:00:00:09:01", "AA:00:00:00:09:02", "AA:00:00:00:09:03"), seen.map { it.address })
        /**
         * Both Xsx entries map to the same family even though one matched by service id and the
         * other by manufacturer data.
         */
        assertEquals(listOf(DeviceFamily.Xsx, DeviceFamily.Xsx, DeviceFamily.Oudmon), seen.map { it.deviceId })
        assertEquals(DeviceAvailability.OutOfRange, seen.first().status)
    }
}
