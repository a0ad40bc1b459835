package unnamed

import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FrameDecoderTest {
    private val events = ArrayList<Any?>()
    private val zone = ZoneInfo.of(ZoneOffset.UTC)
    private var preferred: BlockLayout? = null
    private val source = object : LayoutPreference {
        override fun preferredLayout(): Any? = preferred
    }
    private val decoder = FrameDecoder(
        Counter(),
        Counter(),
        FlowCollector { events.add(it) },
        RecorderState(null, null, zone),
        RecorderState(source, null, zone),
    )

    private fun decode(key: Int, data: ByteArray) = runBlocking {
        decoder.emit(SmaBleFrame(key, FrameFlag.Update, data, false))
    }

    /** A record frame: date 2024-03-05 10:20:30, status, mode, then the audio after the 32-byte header. */
    private fun record(status: Int, audio: ByteArray, mode: Int = 0x0B): ByteArray {
        val data = ByteArray(32 + audio.size)
        byteArrayOf(24, 3, 5, 10, 20, 30).copyInto(data)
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
        block[2] = 5
        block[3] = toc.toByte()
        for (i in 4 until 8) block[i] = fill.toByte()
        return block
    }

    @Test
    fun recordFramesOpenStreamAndCloseAnUtterance() {
        val first = block(0x50, 1) + block(0x50, 2)
        val middle = block(0x50, 3)
        val last = block(0x50, 4)
        decode(587, record(0, first))
        decode(587, record(1, middle))
        decode(587, record(2, last))

        val started = ZonedDateTime.of(2024, 3, 5, 10, 20, 30, 0, ZoneOffset.UTC).toInstant().toEpochMilli()
        assertEquals(CountEvent(0x0B, started), events[0])
        val audio = events[1] as AudioEvent
        assertArrayEquals(middle, audio.data)
        assertEquals(2, audio.packetCount)
        assertEquals(120, audio.byteCount)
        val utterance = (events[2] as BlockEvent).utterance
        assertEquals(3, events.size)
        assertEquals(started, utterance.startedAt)
        assertEquals(0x0B, utterance.mode)
        // The length-prefixed layout is the one whose frames all share an Opus TOC byte.
        assertEquals(4, utterance.frames.cells.size)
        assertArrayEquals(byteArrayOf(0x50, 4, 4, 4, 4), utterance.frames.cells[3])
        assertEquals(160, utterance.bytes.size)
    }

    @Test
    fun audioThatNoLayoutExplainsFallsBackToTheSourcesLayout() {
        preferred = BlockLayout.Joined
        decode(587, record(0, byteArrayOf(1, 2)))
        decode(587, record(2, byteArrayOf(3)))
        val utterance = (events.last() as BlockEvent).utterance
        assertEquals(1, utterance.frames.cells.size)
        assertArrayEquals(byteArrayOf(1, 2, 3), utterance.frames.cells[0])
    }

    @Test
    fun malformedRecordsAreDroppedAndCutsDiscardTheBlock() {
        decode(587, ByteArray(31))
        val truncated = record(1, ByteArray(10)).copyOf(40)
        decode(587, truncated)
        decode(587, record(0x40, ByteArray(4)))
        assertTrue(events.isEmpty())

        decode(587, record(0, byteArrayOf(1)))
        decode(587, record(8, byteArrayOf(2)))
        decode(587, record(2, byteArrayOf(3)))
        assertEquals(listOf(CountEvent::class, CutEvent::class), events.map { it!!::class })
    }

    @Test
    fun statusBatteryCaptureAndUnknownFrames() {
        decode(1574, byteArrayOf(0x01, 0x11, 0x00))
        decode(1574, byteArrayOf(0x0C, 0x99.toByte(), 0x02))
        decode(1574, byteArrayOf(0x01, 0x11))
        decode(515, byteArrayOf(0, 0, 0, 1, 80, 1))
        decode(515, byteArrayOf(0, 0, 0, 1, 80))
        decode(637, byteArrayOf(0x34, 0x12) + ByteArray(12))
        decode(637, ByteArray(13))
        decode(0x0999, byteArrayOf(0xAB.toByte(), 1))

        assertEquals(
            listOf(
                ErrorEvent(0x11, "FOTO: memoria baja (sub=0)"),
                ErrorEvent(0x99, "tipo 0xc: codigo 0x99 (sub=2)"),
                FlagEvent(80, true),
                PhotoEvent(EventKind.Photo, 0x1234),
                RawEvent("key 0x0999 flag=Update", "ab01"),
            ),
            events,
        )
    }
}
