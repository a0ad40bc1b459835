package unnamed

import com.norlenex.kable.SimulatedOudmonGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiVoiceTest {

    @Test
    fun switchesTheGlassesAiVoiceOnAndOffAndReportsARefusal() = runBlocking {
        val glasses = SimulatedOudmonGlasses("AA:BB:CC:00:02:01", "O-GLASS")
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = DeviceSession3(BleClient(peripheral), scope)
        session.startCollecting()
        val voice: AiVoiceControl = DelegatingAdapter(session)

        assertEquals(Success(Unit), voice.setVoiceEnabled(true))
        assertArrayEquals(byteArrayOf(2, 1), glasses.aiVoice)
        assertEquals(Success(VoiceState(true, null)), voice.checkVoiceResponse())
        assertEquals(Success(Unit), voice.setVoiceEnabled(false))
        assertEquals(Success(VoiceState(false, null)), voice.checkVoiceResponse())

        glasses.aiVoiceStatus = 3
        assertEquals(ErrorResult(ErrorCode.Unknown, "DEVICE_AI_VOICE rechazado (estado 3)"), voice.setVoiceEnabled(true))
        assertEquals(Success(VoiceState(false, null)), voice.checkVoiceResponse())
        scope.cancel()
    }
}
