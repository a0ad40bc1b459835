/*
 * Tests Xsx glasses commands through a DeviceSession2 connected the way BleDeviceManager connects
 * it, against SimulatedXsxGlasses. The tests cover the wake word setting and its cache, the hold
 * on listening until AI audio done, an audio transfer arriving as notifications, and battery and
 * setting timeouts. Each test builds its own CoroutineScope on Dispatchers.Default with a
 * SupervisorJob, passes it to the manager, and cancels it at the end so that background collectors
 * stop. Checks on what the glasses received poll under a timeout, because those writes happen on
 * other threads.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedXsxGlasses
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
        // A new BleDeviceManager and ConnectionStateStore are made for each call, so sessions
        // share only the scope. The casts assume a successful connection with a DeviceSession2
        // link.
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
        // Starting to listen creates a job that is held open. sendAiAudioDone ends that job and
        // sets listeningJob to null.
        assertTrue(session.listeningJob!!.isActive)
        assertEquals(Success(Unit), controller.sendAiAudioDone())
        assertEquals(null, session.listeningJob)
        withTimeout(5_000) { while (glasses.states.isEmpty()) delay(20) }
        // The list holds exactly one 3, which proves that the earlier sendAiAudioDone, made with
        // no listening in course, sent nothing.
        assertEquals(listOf(3), glasses.states)
        scope.cancel()
    }

    @Test
    fun anAudioTransferIsAcknowledgedToldAndJoined() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:03:07", "XSX-07")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = session(glasses, scope)
        val events = Collections.synchronizedList(ArrayList<MediaEvent>())
        // UNDISPATCHED starts collecting at once, before the loop below emits, so no frame is
        // missed. FlagEvents are dropped so that the assertions see only the transfer's events.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { session.events().collect { if (it !is FlagEvent) events.add(it) } }
        val notify = CharacteristicRef(UUID.fromString("00000800-3c17-d293-8e48-14fe2e4da212"), UUID.fromString("00000802-3c17-d293-8e48-14fe2e4da212"))
        val name = "v.opus".toByteArray()
        // START (audio, its name, 6 bytes), two DATA after their 5-byte header, a DATA and a CHECK-less FINISH.
        for (payload in listOf(byteArrayOf(1, 2, name.size.toByte()) + name + byteArrayOf(0, 0, 0, 6),
                byteArrayOf(2, 0, 0, 0, 0, 1, 2, 3), byteArrayOf(2, 0, 0, 0, 0, 4, 5, 6), byteArrayOf(2, 0, 0, 0, 0), byteArrayOf(4))) {
            // Each payload is wrapped as a Transfer frame and emitted as a notification on the
            // 0x0802 characteristic. The session reads these notifications as incoming data.
            glasses.notifications.emit(notify to FrameBuilder.build(Command.Transfer, 0, payload))
        }

        withTimeout(5_000) { while (synchronized(events) { events.none { it is AudioTransferFinished } }) delay(20) }
        val told = synchronized(events) { events.toList() }
        // Five frames give these four events in this order. The finished event carries the two
        // DATA bodies joined into six bytes, matching the size declared in START.
        assertEquals(listOf(CountEvent::class, AudioEvent::class, AudioEvent::class, AudioTransferFinished::class), told.map { it::class })
        assertEquals(1, (told[0] as CountEvent).code)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), (told[3] as AudioTransferFinished).audio)
        // START and FINISH are acknowledged; the glasses are told AiOnline, then AsrDone and AiAudioDone.
        withTimeout(5_000) { while (synchronized(glasses.states) { glasses.states.size } < 3) delay(20) }
        assertEquals(listOf(4, 1, 3), synchronized(glasses.states) { glasses.states.toList() })
        // Frames that ResponseFrameParser cannot parse are dropped. Only the Transfer replies are
        // kept, as raw payload bytes.
        val acks = synchronized(glasses.received) { glasses.received.toList() }.mapNotNull { ResponseFrameParser.parse(it) }
            .filter { it.command == Command.Transfer.code }.map { it.payload.toList() }
        assertEquals(listOf(listOf<Byte>(1, 0, 100), listOf<Byte>(4, 0)), acks)
        scope.cancel()
    }

    @Test
    fun queriesTheBatteryAndTimesOutWhenTheGlassesDoNotAnswer() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:03:02", "XSX-04")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val battery: BatteryQuery = session(glasses, scope).connectionState

        assertEquals(Success(Unit), battery.queryBatteryInfo())
        glasses.answering = false
        // The timeout applies to each request, so the same glasses that answered at 236 now give a
        // Timeout result instead of hanging.
        assertEquals(ErrorResult(ErrorCode.Timeout, "Sin respuesta a bateria"), battery.queryBatteryInfo())
        val other = SimulatedXsxGlasses("AA:BB:CC:00:03:03", "XSX-05")
        val wakeWord = session(other, scope).pairingPort
        other.answering = false
        // Second glasses show that the wake word write times out too, with its own message.
        assertEquals(ErrorResult(ErrorCode.Timeout, "Sin respuesta al ajuste de wake word"), wakeWord.setWakeWordEnabled(true))
        scope.cancel()
    }
}
