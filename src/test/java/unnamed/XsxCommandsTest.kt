package unnamed

import com.norlenex.kable.SimulatedAir
import com.norlenex.kable.SimulatedXsxGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XsxCommandsTest {

    @After
    fun clearAir() = SimulatedAir.devices.clear()

    /** The glasses connected as BleDeviceManager connects them. */
    private suspend fun session(glasses: SimulatedXsxGlasses, scope: CoroutineScope): DeviceSession2 {
        SimulatedAir.devices += glasses
        val info = ScanDeviceInfo(glasses.address, DeviceFamily.Xsx, null, glasses.name, null, null, null)
        return ((BleDeviceManager(scope, ConnectionStateStore()).connect(info) as Success).value as BleConnection).link as DeviceSession2
    }

    @Test
    fun switchesTheWakeWordReadsItBackAndReportsARefusal() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:03:01", "XSX-03")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val wakeWord: WakeWordPort = session(glasses, scope).pairingPort

        assertEquals(Success(Unit), wakeWord.setWakeWordEnabled(true))
        assertTrue(glasses.wakeWordEnabled)
        assertEquals(Success(WakeWordState(true, "hey glasses")), wakeWord.readWakeWordStateCached())
        // The reading is served from the cache until the setting changes.
        glasses.wakeWordEnabled = false
        assertEquals(Success(WakeWordState(true, "hey glasses")), wakeWord.readWakeWordStateCached())
        assertEquals(Success(Unit), wakeWord.setWakeWordEnabled(false))
        assertEquals(Success(WakeWordState(false, "hey glasses")), wakeWord.readWakeWordStateCached())

        glasses.settingResult = 5
        assertEquals(ErrorResult(ErrorCode.Unknown, "La gafa rechazo el ajuste (resultado 5)"), wakeWord.setWakeWordEnabled(true))
        assertEquals(Success(WakeWordState(false, "hey glasses")), wakeWord.readWakeWordStateCached())
        scope.cancel()
    }

    @Test
    fun holdsTheListeningAfterAWakeWordUntilAiAudioDone() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:03:06", "XSX-07")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = session(glasses, scope)
        val controller = session.pairingDetector

        // Without a listening in course, no notice goes to the glasses.
        assertEquals(Success(Unit), controller.sendAiAudioDone())
        assertEquals(Success(Unit), controller.startListening())
        assertTrue(session.listeningJob!!.isActive)
        assertEquals(Success(Unit), controller.sendAiAudioDone())
        assertEquals(null, session.listeningJob)
        withTimeout(5_000) { while (glasses.states.isEmpty()) delay(20) }
        assertEquals(listOf(3), glasses.states)
        scope.cancel()
    }

    @Test
    fun queriesTheBatteryAndTimesOutWhenTheGlassesDoNotAnswer() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:03:02", "XSX-04")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val battery: BatteryQuery = session(glasses, scope).connectionState

        assertEquals(Success(Unit), battery.queryBatteryInfo())
        glasses.answering = false
        assertEquals(ErrorResult(ErrorCode.Timeout, "Sin respuesta a bateria"), battery.queryBatteryInfo())
        val other = SimulatedXsxGlasses("AA:BB:CC:00:03:03", "XSX-05")
        val wakeWord = session(other, scope).pairingPort
        other.answering = false
        assertEquals(ErrorResult(ErrorCode.Timeout, "Sin respuesta al ajuste de wake word"), wakeWord.setWakeWordEnabled(true))
        scope.cancel()
    }
}
