/*
 * Feeds hand-built SmaBle3 frames into a connected link and checks the events the link emits.
 * notifyFrame turns a key and payload into a checksummed frame on the notify characteristic. Setup
 * connects through BleDeviceManager and starts collecting before any frame is sent. Each test then
 * sends frames and waits in events(count) until enough have arrived from the collector thread.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedSmaBle3
import java.time.ZoneId
import java.time.ZonedDateTime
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The glasses notify a SmaBle3 frame under [key] (an update, unflagged) carrying [data]. */
fun SimulatedSmaBle3.notifyFrame(key: Int, data: ByteArray) = runBlocking {
    val frame = CompatHelper.buildFrame(FrameCommand.Identity, FrameFlag.Update, data, false)
    // The key is written big-endian into bytes 6–7. For example, 587 = 0x024B gives frame[6] =
    // 0x02 and frame[7] = 0x4B.
    frame[6] = (key shr 8).toByte()
    frame[7] = key.toByte()
    // The checksum covers everything from byte 6 to the end, so it has to be computed after the
    // key is written. It is stored big-endian in bytes 4–5.
    Crc16.compute(6, frame.size - 6, 0, frame).let { frame[4] = (it ushr 8).toByte(); frame[5] = it.toByte() }
    val service = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    notifications.emit(CharacteristicRef(service, UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")) to frame)
}

/** The connected SmaBle3 glasses' frames, as their link's events give them. */
@RunWith(RobolectricTestRunner::class)
class FrameDecoderTest {
    /**
     * SupervisorJob keeps one failing child from cancelling the collector. The Default dispatcher
     * runs collection off the test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Its settings go unanswered, so that only the frames sent here reach the events.
    private val device = SimulatedSmaBle3("AA:00:00:00:03:09", "SMA-G3").apply { answering = false }
    /**
     * The collector adds from a Default thread while the test thread polls, so the list is
     * synchronised.
     */
    private val events = Collections.synchronizedList(ArrayList<Any?>())

    @Before
    fun connect() = runBlocking {
        SimulatedAir.devices += device
        val info = ScanDeviceInfo(device.address, DeviceFamily.SmaBle3, null, device.name, null, null, null)
        // Each cast fails the setup with a ClassCastException if the connection is not a
        // successful BleConnection with a power-controller link.
        val link = ((BleDeviceManager(scope, ConnectionStateStore()).connect(info) as Success).value as BleConnection).link as BlePowerController
        // Undispatched, so the link's frames are collected before the first one is sent.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { link.events().collect { events.add(it) } }
        // Ends the runBlocking with Unit, so the @Before method returns nothing rather than the
        // launched Job.
        Unit
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        scope.cancel()
    }

    /** The events once there are [count]. */
    private fun events(count: Int): List<Any?> = runBlocking {
        // Each yield gives withTimeout a chance to fire, so a missing event fails after 5 s
        // instead of looping forever.
        withTimeout(5_000) { while (events.size < count) yield() }
        // A synchronised list must be locked by hand while it is copied, or a concurrent add could
        // break the iteration.
        synchronized(events) { events.toList() }
    }

    /**
     * The key chooses the kind of frame: 587 for record frames, 1574, 515 and 637 for the other
     * reports, and others come back as raw.
     */
    private fun decode(key: Int, data: ByteArray) = device.notifyFrame(key, data)

    /** A record frame: date 2024-03-05 10:20:30, status, mode, then the audio after the 32-byte header. */
    private fun record(status: Int, audio: ByteArray, mode: Int = 0x0B): ByteArray {
        val data = ByteArray(32 + audio.size)
        byteArrayOf(24, 3, 5, 10, 20, 30).copyInto(data)
        // The audio length is little-endian, unlike the key. For example, 80 bytes of audio give
        // data[6] = 80 and data[7] = 0.
        data[6] = audio.size.toByte()
        data[7] = (audio.size shr 8).toByte()
        data[8] = status.toByte()
        data[9] = mode.toByte()
        audio.copyInto(data, 32)
        return data
    }

    /** One 40-byte block holding a 5-byte codec frame that starts with [toc]. */
    private fun block(toc: Int, fill: Int): ByteArray {
        val block = ByteArray(40)
        // Byte 2 is the codec frame's length, 5. The frame is the TOC byte at 3 followed by four
        // fill bytes at 4–7, and the rest of the 40-byte block is zero.
        block[2] = 5
        block[3] = toc.toByte()
        for (i in 4 until 8) block[i] = fill.toByte()
        return block
    }

    @Test
    fun recordFramesOpenStreamAndCloseAnUtterance() {
        // Status 0 opens the stream with two blocks, 1 adds one more, and 2 closes it with a
        // fourth.
        val first = block(0x50, 1) + block(0x50, 2)
        val middle = block(0x50, 3)
        val last = block(0x50, 4)
        decode(587, record(0, first))
        decode(587, record(1, middle))
        decode(587, record(2, last))

        val events = events(3)
        // The record's date is read in the system zone, with year byte 24 taken as 2024.
        val started = ZonedDateTime.of(2024, 3, 5, 10, 20, 30, 0, ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(CountEvent(0x0B, started), events[0])
        val audio = events[1] as AudioEvent
        assertArrayEquals(middle, audio.data)
        // After the middle record, the counts are cumulative: 2 records, and 80 + 40 = 120 bytes.
        assertEquals(2, audio.packetCount)
        assertEquals(120, audio.byteCount)
        val utterance = (events[2] as BlockEvent).utterance
        assertEquals(3, events.size)
        assertEquals(started, utterance.startedAt)
        assertEquals(0x0B, utterance.mode)
        // The length-prefixed layout is the one whose frames all share an Opus TOC byte.
        assertEquals(4, utterance.frames.cells.size)
        // The fourth cell is the closing block's TOC 0x50 followed by its four fill bytes.
        assertArrayEquals(byteArrayOf(0x50, 4, 4, 4, 4), utterance.frames.cells[3])
        // The utterance keeps the whole blocks: 4 × 40 = 160 bytes.
        assertEquals(160, utterance.bytes.size)
    }

    @Test
    fun malformedRecordsAreDroppedAndCutsDiscardTheBlock() {
        // The dropped records are too short for the 32-byte header, shorter than their declared 10
        // audio bytes, or carry the unknown status 0x40.
        decode(587, ByteArray(31))
        val truncated = record(1, ByteArray(10)).copyOf(40)
        decode(587, truncated)
        decode(587, record(0x40, ByteArray(4)))

        decode(587, record(0, byteArrayOf(1)))
        // Status 8 cuts the open stream, so the closing record after it has nothing to close and
        // emits nothing.
        decode(587, record(8, byteArrayOf(2)))
        decode(587, record(2, byteArrayOf(3)))
        // The malformed ones gave nothing before the stream that opened and was cut.
        assertEquals(listOf(CountEvent::class, CutEvent::class), events(2).map { it!!::class })
    }

    @Test
    fun statusBatteryCaptureAndUnknownFrames() {
        // For key 1574, three bytes are read as code, type and sub. The two-byte frame is dropped.
        decode(1574, byteArrayOf(0x01, 0x11, 0x00))
        decode(1574, byteArrayOf(0x0C, 0x99.toByte(), 0x02))
        decode(1574, byteArrayOf(0x01, 0x11))
        // For key 515, byte 4 is the level and byte 5 the flag. The five-byte frame is too short
        // and is dropped.
        decode(515, byteArrayOf(0, 0, 0, 1, 80, 1))
        decode(515, byteArrayOf(0, 0, 0, 1, 80))
        // Bytes 0x34 0x12 read little-endian as 0x1234. The 13-byte frame is dropped.
        decode(637, byteArrayOf(0x34, 0x12) + ByteArray(12))
        decode(637, ByteArray(13))
        // An unknown key comes through raw, with its flag name and its payload as hex.
        decode(0x0999, byteArrayOf(0xAB.toByte(), 1))

        assertEquals(
            listOf(
                ErrorEvent(0x11, "FOTO: memoria baja (sub=0)"),
                ErrorEvent(0x99, "tipo 0xc: codigo 0x99 (sub=2)"),
                FlagEvent(80, true),
                PhotoEvent(EventKind.Photo, 0x1234),
                RawEvent("key 0x0999 flag=Update", "ab01"),
            ),
            events(5),
        )
    }
}
