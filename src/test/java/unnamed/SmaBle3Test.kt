/*
 * Exercises the SMA BLE3 glasses protocol against SimulatedSmaBle3 registered in SimulatedAir. The
 * tests cover connecting through BleDeviceManager with its identity and session handshake and
 * wake-word switch, and DeviceLink framing, where bad frames are dropped and logged and a split
 * frame is rejoined. They also cover camera commands with a timeout. The tests share one scope,
 * which tearDown cancels after clearing the simulated devices, so no collector or device carries
 * into the next test.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedSmaBle3
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmaBle3Test {
    /**
     * SupervisorJob, so one failing child does not cancel the others, such as the two collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val device = SimulatedSmaBle3("AA:00:00:00:03:01", "SMA-G3")

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        scope.cancel()
    }

    @Test
    fun connectsAndHandshakesIdentityThenSession() = runBlocking {
        // Registered before connect so the manager can reach it.
        SimulatedAir.devices += device
        val states = ConnectionStateStore()
        val result = BleDeviceManager(scope, states)
            .connect(ScanDeviceInfo(device.address, DeviceFamily.SmaBle3, null, device.name, null, null, null))

        // Each cast unwraps one layer, Success to BleConnection to its BlePowerController link;
        // any other shape fails with ClassCastException.
        val controller = ((result as Success).value as BleConnection).link as BlePowerController
        assertEquals(ConnectionState.CONNECTED, states.stateOf(device.address))
        assertEquals(Frame.DeviceInfo(2, "SMA-G3", device.address, "SMA", "G3", "3.2.1", 2), controller.bleChannel.session)
        // The session opens with the id the device gave itself, after its IDENTITY UPDATE was acknowledged.
        withTimeout(5_000) { while (!device.identityAcknowledged) yield() }
        assertEquals(device.deviceId, device.sessionId)
        // The wake word is switched through the controller's port.
        assertEquals(Success(Unit), controller.pairingPort.setWakeWordEnabled(true))
        assertEquals(true, device.keywordAwake)
    }

    @Test
    fun shortNackedAndBadCrcFramesAreDroppedAndAFrameSplitOverNotificationsArrives() = runBlocking {
        val peripheral = BlePeripheral(device)
        peripheral.connect()
        val link = DeviceLink(peripheral, scope)
        val frames = Collections.synchronizedList(mutableListOf<SmaBleFrame>())
        val log = Collections.synchronizedList(mutableListOf<LogEntry>())
        // UNDISPATCHED starts collecting before launch returns, so the notifications emitted below
        // cannot pass before the collector subscribes.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { link.incoming.collect { frames.add(it) } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { link.logChannel.collect { log.add(it) } }

        val good = CompatHelper.buildFrame(FrameCommand.Session, FrameFlag.Read, byteArrayOf(7, 8), true)
        // A copy with one byte changed, which its CRC no longer matches.
        val badCrc = good.copyOf().also { it[10] = 9 }
        val nack = good.copyOf().also { it[1] = 0x21 }
        val unknownAction = CompatHelper.buildFrame(FrameCommand.Identity, FrameFlag.Read, ByteArray(0), false)
            .also { it[8] = 9 }
        // The CRC covers the action byte, so the changed action needs its CRC again.
        Crc16.compute(6, 3, 0, unknownAction).let { unknownAction[4] = (it ushr 8).toByte(); unknownAction[5] = it.toByte() }
        val short = byteArrayOf(0xAB.toByte(), 1, 0, 1, 0, 0, 0)
        // The good frame arrives last, cut after byte 5 across two notifications, so the link has
        // to join them.
        for (bytes in listOf(short, badCrc, nack, unknownAction, good.copyOfRange(0, 5), good.copyOfRange(5, good.size))) {
            notify(bytes)
        }

        // Two frames are expected: the one with the changed action and the rejoined good one.
        withTimeout(5_000) { while (frames.size < 2) yield() }
        assertEquals(
            listOf(
                SmaBleFrame(FrameCommand.Identity.code, FrameFlag.None, ByteArray(0), false),
                SmaBleFrame(FrameCommand.Session.code, FrameFlag.Read, byteArrayOf(7, 8), true),
            ),
            frames.toList(),
        )
        // Only the short, bad-CRC and NACKed frames log errors, in arrival order; the unknown
        // action logs none.
        val dropped = synchronized(log) { log.filter { it.level == LogLevel.Error }.map { it.hex } }
        assertEquals(listOf(short, badCrc, nack).map { it.toHexString() }, dropped)
    }

    @Test
    fun takesAPhotoAndStartsAndStopsAVideoAndTimesOutUnanswered() = runBlocking {
        // The camera of the glasses as BleDeviceManager connects them.
        SimulatedAir.devices += device
        val info = ScanDeviceInfo(device.address, DeviceFamily.SmaBle3, null, device.name, null, null, null)
        // The same unwrapping as the first test, here down to serviceCache as the camera.
        val camera: CameraControl = (((BleDeviceManager(scope, ConnectionStateStore()).connect(info) as Success).value as BleConnection).link as BlePowerController).serviceCache

        assertEquals(Success(Unit), camera.takePhoto())
        assertEquals(Success(Unit), camera.startRecordVideo())
        assertEquals(Success(Unit), camera.stopRecordVideo())
        // The device recorded one AI command per call, in order: photo, video start, video stop.
        assertEquals(listOf(1, 2, 3), device.aiCommands)
        // With the device silent, takePhoto returns a Timeout ErrorResult instead of throwing.
        device.answering = false
        assertEquals(ErrorResult(ErrorCode.Timeout, "Sin respuesta a AI_COMMAND TakePhoto"), camera.takePhoto())
    }

    private suspend fun notify(bytes: ByteArray) {
        val service = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        // Emits the bytes as a notification on this service and characteristic pair, as the device
        // would.
        device.notifications.emit(CharacteristicRef(service, UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")) to bytes)
    }
}
