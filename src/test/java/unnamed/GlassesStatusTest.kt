/*
 * Connects simulated Xsx glasses through BleDeviceManager and checks what the session does once
 * the link is up. It reports the wake-word state, sends the battery info query, and marks the
 * address disconnected in the ConnectionStateStore when the peripheral's state drops. Each step is
 * polled under a 30-second timeout, because the session runs on the test's background scope.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedXsxGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlassesStatusTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        // Clears the shared simulated air so a later test finds none of these glasses in range,
        // then cancels the scope to stop the session's coroutines.
        SimulatedAir.devices.clear()
        scope.cancel()
    }

    private suspend fun connect(glasses: SimulatedXsxGlasses, states: ConnectionStateStore): BleConnection {
        SimulatedAir.devices += glasses
        val result = BleDeviceManager(scope, states).connect(ScanDeviceInfo(glasses.address, DeviceFamily.Xsx, null, glasses.name, null, null, null))
        return (result as Success).value as BleConnection
    }

    @Test
    fun readsWakeWordAndBatteryAfterConnectingAndMarksALostLinkDisconnected() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:13:01", "XSX-13").apply { wakeWordEnabled = true }
        val states = ConnectionStateStore()
        val connection = connect(glasses, states)
        val session = connection.link as DeviceSession2

        withTimeout(30_000) { while (session.listener == null) delay(20) }
        assertEquals(WakeWordState(true, "hey glasses"), session.listener!!.second)
        val batteryQuery = XsxPayloads.infoQuery(XsxPayloads.batteryTags)
        withTimeout(30_000) {
            // Copies the received frames under their lock, since the session appends to them from
            // another thread. It then waits for one whose parsed payload equals the battery query;
            // a frame that fails to parse counts as no match.
            while (synchronized(glasses.received) { glasses.received.toList() }
                    .none { ResponseFrameParser.parse(it)?.payload?.contentEquals(batteryQuery) == true }) delay(20)
        }

        // The glasses drop the link on their side.
        connection.peripheral.state.value = BlePeripheral.State.Disconnected
        withTimeout(30_000) { while (states.stateOf(glasses.address) != ConnectionState.DISCONNECTED) delay(20) }
    }
}
