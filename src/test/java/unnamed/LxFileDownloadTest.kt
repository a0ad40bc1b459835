/*
 * Downloads a recording from simulated Lx glasses through the session that BleDeviceManager opens,
 * once from the start and once from an offset. It checks the bytes, the end event and the device's
 * stop count, and that a name the device lacks ends in a single refusal.
 */
package unnamed

import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedLxGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connected recorder's files, downloaded through its session as BleDeviceManager connects it. */
@RunWith(RobolectricTestRunner::class)
class LxFileDownloadTest {
    private val glasses = SimulatedLxGlasses("AA:00:00:00:02:01", "LX-01").apply {
        files["rec_001.wav"] = ByteArray(1000) { it.toByte() }
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
    }

    /** Downloads over a link of its own, which is dropped afterwards: the program holds one link to a device at a time. */
    private fun download(name: String, fromOffset: Int): List<FileEvent> = runBlocking {
        // Adds the glasses only once, because both downloads in a test share one simulated device
        // and its stop count.
        if (glasses !in SimulatedAir.devices) SimulatedAir.devices += glasses
        val info = ScanDeviceInfo(glasses.address, DeviceFamily.Lx, null, glasses.name, null, null, null)
        val linkScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val link = ((BleDeviceManager(linkScope, ConnectionStateStore()).connect(info) as Success).value as BleConnection).link as ConnectionState2
            // Collects the whole flow before the link's scope is cancelled in finally, so no event
            // is lost to the cancellation.
            link.session()!!.downloadRecording(DeviceRecording(name, 1000L, 0L), fromOffset).toList()
        } finally {
            linkScope.cancel()
        }
    }

    @Test
    fun downloadsAFileAndResumesItFromAnOffset() {
        val whole = download("rec_001.wav", 0)
        // Joins the chunks in order; reduce needs at least one FetchComplete, so a download that
        // yields none fails here.
        val bytes = whole.filterIsInstance<FetchComplete>().map { it.bytes }.reduce { a, b -> a + b }
        assertArrayEquals(glasses.files["rec_001.wav"], bytes)
        assertEquals(EofResult(1000), whole.last())

        val rest = download("rec_001.wav", 600)
        val restBytes = rest.filterIsInstance<FetchComplete>().map { it.bytes }.reduce { a, b -> a + b }
        assertArrayEquals(glasses.files["rec_001.wav"]!!.copyOfRange(600, 1000), restBytes)
        // EofResult holds the bytes this download delivered: 400, from offset 600 of a 1000-byte
        // file, not the file's end offset.
        assertEquals(EofResult(400), rest.last())
        // Each download closes the transfer on the device.
        assertEquals(2, glasses.stops)
    }

    @Test
    fun aFileTheDeviceDoesNotHaveEndsInARefusal() {
        val events = download("missing.wav", 0)
        val end = events.single() as ErrorResult
        assertEquals(ErrorCode.UnsupportedByModel, (end.error as DecodeError).code)
        assertTrue(end.error.toString(), (end.error as DecodeError).message.contains("no existe"))
    }
}
