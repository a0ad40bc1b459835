package unnamed

import com.norlenex.kable.SimulatedAir
import com.norlenex.kable.SimulatedLxGlasses
import com.norlenex.kable.SimulatedOudmonGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LxRecorderTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val recorder = SimulatedLxGlasses("AA:00:00:00:03:01", "LX-03").apply {
        files["rec_a"] = ByteArray(3 shl 20)
        totalMiB = 1024
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        scope.cancel()
    }

    /** The recorder connected as the BLE service connects it. */
    private suspend fun connected(): ConnectionState2 {
        SimulatedAir.devices += recorder
        val result = BleDeviceManager(scope, ConnectionStateStore())
            .connect(ScanDeviceInfo(recorder.address, DeviceFamily.Lx, null, "rec", null, null, null))
        return ((result as Success).value as BleConnection).link as ConnectionState2
    }

    @Test
    fun aConnectedRecordersSessionListsItsRecordings() = runBlocking {
        val state = connected()
        assertEquals(DeviceId.Lx, state.deviceId())
        val listing = state.session()!!.listRecordings() as DeviceSuccess
        assertEquals(listOf("rec_a"), listing.value.map { it.name })
    }

    @Test
    fun theRecordersStorageReachesItsEvents() = runBlocking {
        val state = connected()
        val reading = async { state.events().filterIsInstance<StorageReport>().first() }
        withTimeout(5_000) {
            while (!reading.isCompleted) {
                state.session()!!.readStorage()
                delay(100)
            }
        }
        // 3 MiB of recordings on 1024 MiB.
        assertEquals(StorageReport(1021, 1024), reading.await())
    }

    @Test
    fun shortStorageAndUnknownNoticesAreNotParsed() = runBlocking {
        val device = Device()
        val lx = StyleTransform(device, null)
        val warning = async(start = CoroutineStart.UNDISPATCHED) { device.events.first() }
        assertEquals(StorageReport(null, null), lx.onStorage(CharacteristicValue(CharacteristicValue.STORAGE, byteArrayOf(0, 1))))
        assertEquals(LogLevel.Error, warning.await().level)
        assertEquals(StorageReport(1, 2), lx.onStorage(CharacteristicValue(CharacteristicValue.STORAGE, byteArrayOf(0, 1, 0, 2))))

        val oudmon = StyleTransform(DeviceSession3(BleClient(BlePeripheral(SimulatedOudmonGlasses("AA:00:00:00:03:02", "O"))), scope), scope)
        val events = mutableListOf<Any?>()
        val sink = FlowCollector<Any?> { events.add(it) }
        oudmon.onNotify(Frame2(115, ByteArray(0)), SessionState(), sink)
        // A battery notice without its level, then a code no notice has.
        oudmon.onNotify(Frame2(115, byteArrayOf(NotifyType.Battery.code.toByte())), SessionState(), sink)
        oudmon.onNotify(Frame2(115, byteArrayOf(0x7F, 1)), SessionState(), sink)
        assertEquals(listOf(RawEvent("CMD 115", "7F 01")), events)
    }
}
