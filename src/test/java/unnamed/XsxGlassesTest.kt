/*
 * Tests the low-level DeviceSession against SimulatedXsxGlasses wrapped in a BlePeripheral. The
 * tests cover the connect handshake (MTU, services, info log and clock), splitting writes by the
 * MTU, and a reply that arrives before its write is confirmed. The peripheral is connected before
 * the session is built, and the session's logFlow is collected on the test's scope.
 */
package unnamed

import com.juul.kable.SimulatedXsxGlasses
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XsxGlassesTest {

    @Test
    fun connectsAndHandshakesReadingBatteryAndSettingTheClock() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:00:01", "XSX-01").apply {
            batteryRight = 42
            chargingRight = true
        }
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        // The simulated glasses grant an MTU of 244, which sets the chunk size checked in the next
        // test.
        assertEquals(244, peripheral.requestMtu())
        assertEquals(glasses.services, peripheral.services.value?.map { it.uuid })

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = DeviceSession(peripheral, scope)
        val log = Collections.synchronizedList(mutableListOf<XsxLogEntry>())
        val collecting = scope.launch { session.logFlow.collect { log.add(it) } }
        // Gives the collector a chance to subscribe before initialize starts logging.
        yield()

        assertTrue(session.initialize(WallClock(2026, 12, 15, 23, 40, 5)))

        withTimeout(5_000) { while (synchronized(log) { log.none { it.message.startsWith("INFO") } }) yield() }
        val lines = synchronized(log) { log.map { it.message } }
        val info = lines.first { it.startsWith("INFO") }
        assertTrue(info, info.contains("nombre=XSX-01"))
        // The right-side battery and charging values set at 273 appear here as "der 42% cargando".
        assertTrue(info, info.contains("bateria=80% / der 42% cargando"))
        assertTrue(info, info.contains("wakeWord=\"hey glasses\""))
        assertTrue(lines.any { it.startsWith("MTU del device: 240") })
        assertEquals(listOf(2026, 12, 15, 23, 40, 5), glasses.clock)
        collecting.cancel()
        scope.cancel()
    }

    @Test
    fun writesLongerThanTheMtuGoOutInChunks() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:00:02", "XSX-02")
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = DeviceSession(peripheral, scope)

        assertTrue(session.sendChunked(ByteArray(600), "big"))
        // The 600 bytes are split into 244-byte chunks, and the rest goes last: 244 + 244 + 112 =
        // 600.
        assertEquals(listOf(244, 244, 112), glasses.received.map { it.size })
        peripheral.disconnect()
        // After disconnect, sendChunked reports failure by returning false instead of throwing.
        assertFalse(session.sendChunked(ByteArray(10), "after disconnect"))
        scope.cancel()
    }

    @Test
    fun aReplyThatComesBeforeItsWriteIsConfirmedStillAnswersTheRequest() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // LateWriteConfirmation wraps the glasses so that the reply can come before the write is
        // confirmed. sendWithRetry must still pair the reply with its request.
        val peripheral = BlePeripheral(LateWriteConfirmation(SimulatedXsxGlasses("AA:BB:CC:00:00:03", "XSX-03"), scope))
        peripheral.connect()
        val session = DeviceSession(peripheral, scope)

        assertNotNull(session.sendWithRetry(Command.SyncMtu, byteArrayOf(0x00, 0xF0.toByte())))
        scope.cancel()
    }
}
