/*
 * Feeds StyleTransform malformed input directly and checks that none of it becomes a parsed
 * result. A storage value too short for its two fields gives empty fields and an error log. Oudmon
 * notices with no level or with an unknown code produce no parsed events.
 */
package unnamed

import com.juul.kable.SimulatedOudmonGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LxRecorderTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun shortStorageAndUnknownNoticesAreNotParsed() = runBlocking {
        val device = Device()
        val lx = StyleTransform(device, null)
        // Started undispatched so the collector is already waiting on device.events before
        // onStorage runs; otherwise the warning could be emitted before anyone collects it.
        val warning = async(start = CoroutineStart.UNDISPATCHED) { device.events.first() }
        assertEquals(StorageReport(null, null), lx.onStorage(CharacteristicValue(CharacteristicValue.STORAGE, byteArrayOf(0, 1))))
        assertEquals(LogLevel.Error, warning.await().level)
        // Four bytes are read as two 16-bit big-endian values: 0,1 gives 1 and 0,2 gives 2.
        assertEquals(StorageReport(1, 2), lx.onStorage(CharacteristicValue(CharacteristicValue.STORAGE, byteArrayOf(0, 1, 0, 2))))

        val oudmon = StyleTransform(OudmonSession(BleClient(BlePeripheral(SimulatedOudmonGlasses("AA:00:00:00:03:02", "O"))), scope), scope)
        val events = mutableListOf<Any?>()
        val sink = FlowCollector<Any?> { events.add(it) }
        oudmon.onNotify(OudmonFrame(115, ByteArray(0)), SessionState(), sink)
        // A battery notice without its level, then a code no notice has.
        oudmon.onNotify(OudmonFrame(115, byteArrayOf(NotifyType.Battery.code.toByte())), SessionState(), sink)
        oudmon.onNotify(OudmonFrame(115, byteArrayOf(0x7F, 1)), SessionState(), sink)
        // Only the unknown code comes out, as a raw event with its command number and its payload
        // in hex; the empty notice and the levelless notice add nothing.
        assertEquals(listOf(RawEvent("CMD 115", "7F 01")), events)
    }
}
