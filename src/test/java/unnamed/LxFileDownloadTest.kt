package unnamed

import com.norlenex.kable.SimulatedLxGlasses
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LxFileDownloadTest {
    private val glasses = SimulatedLxGlasses("AA:00:00:00:02:01", "LX-01").apply {
        files["rec_001.wav"] = ByteArray(1000) { it.toByte() }
    }

    private suspend fun session(): LxSession {
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val service = UUID.fromString("f055200a-2323-4545-6767-8989fffefdfc")
        return LxSession(Device().apply {
            this.peripheral = peripheral
            firstCharacteristic = CharacteristicRef(service, UUID.fromString("f255202a-2323-4545-6767-8989fffefdfc"))
            secondCharacteristic = CharacteristicRef(service, UUID.fromString("f355203a-2323-4545-6767-8989fffefdfc"))
            notificationFlow = peripheral.observe(CharacteristicRef(service, UUID.fromString("f455204a-2323-4545-6767-8989fffefdfc")))
        })
    }

    private fun download(name: String, fromOffset: Int): List<FileEvent> = runBlocking {
        val events = mutableListOf<FileEvent>()
        val lx = session()
        downloadFile(lx, DownloadRequest(name, 4), fromOffset, FlowCollector { events.add(it) })
        events
    }

    @Test
    fun downloadsAFileAndResumesItFromAnOffset() {
        val whole = download("rec_001.wav", 0)
        val bytes = whole.filterIsInstance<FetchComplete>().map { it.bytes }.reduce { a, b -> a + b }
        assertArrayEquals(glasses.files["rec_001.wav"], bytes)
        assertEquals(EofResult(1000), whole.last())

        val rest = download("rec_001.wav", 600)
        val restBytes = rest.filterIsInstance<FetchComplete>().map { it.bytes }.reduce { a, b -> a + b }
        assertArrayEquals(glasses.files["rec_001.wav"]!!.copyOfRange(600, 1000), restBytes)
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
