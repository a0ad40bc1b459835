// Stand-in for Kable's Peripheral: a GATT link to one simulated device (com.juul.kable.SimulatedDevice) with its state, MTU, discovered services, notifications and writes.
package unnamed

import com.juul.kable.SimulatedDevice
import java.io.IOException
import android.bluetooth.BluetoothAdapter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BlePeripheral(val device: SimulatedDevice) {

    /** Kable's State: Disconnected, Connecting, Connected. */
    enum class State { Disconnected, Connecting, Connected }

    val state = MutableStateFlow(State.Disconnected)

    /** Services found by discovery on connect; null until then. */
    val services = MutableStateFlow<List<DiscoveredService>?>(null)

    /** Kable's onServicesDiscovered action: what runs once the services are known. */
    var bleScanner: suspend PeripheralSession.() -> Unit = {}

    /** Events are logged (level 2) under the peripheral's tag. */
    @JvmField
    val logger = PeripheralLogger(BtAdapter(2), "Kable/Peripheral")

    /** Kable's peripheral internals that its close reads: the link state (the same flow as [state]), the link and the write queue's thread. */
    @JvmField
    val config = PeripheralConfig(state)

    @JvmField
    val gatt = SimulatedGatt(this)

    @JvmField
    val writeQueue = WriteQueue()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var adapterWatch: Job? = null

    /** ATT MTU agreed on connect; 23 until then. */
    var mtu = 23
        private set

    suspend fun connect() {
        state.value = State.Connecting
        if (!device.inRange) {
            state.value = State.Disconnected
            throw IOException("Device ${device.address} not reachable")
        }
        mtu = minOf(REQUESTED_MTU, device.maxMtu)
        services.value = device.services.map { DiscoveredService(it, emptyList()) }
        state.value = State.Connected
        // Bluetooth turned off drops the link; the adapter is watched once Kable has the app's context.
        adapterWatch?.cancel()
        if (KableContext.applicationContext != null) adapterWatch = scope.launch {
            BluetoothStateMonitor.BLUETOOTH_STATE_FLOW.collect { adapterState ->
                if (adapterState == BluetoothAdapter.STATE_TURNING_OFF || adapterState == BluetoothAdapter.STATE_OFF) {
                    BluetoothStateWatcher(0, this@BlePeripheral, 0).run(adapterState as Int)
                }
            }
        }
    }

    suspend fun disconnect() {
        adapterWatch?.cancel()
        state.value = State.Disconnected
    }

    fun handleBluetoothDisabled() {
        adapterWatch?.cancel()
        state.value = State.Disconnected
    }

    /** Bytes a single write can carry: the MTU less the 3-byte ATT header. */
    fun requestMtu(): Int = mtu - 3

    fun currentMtu(): Int = requestMtu()

    /** The characteristic's notifications; [onSubscription] runs once they are on, before the first is taken. */
    fun observe(characteristic: CharacteristicRef, onSubscription: suspend () -> Unit = {}): Flow<ByteArray> =
        device.notifications.onSubscription { onSubscription() }.filter { it.first == characteristic }.map { it.second }

    /** The same calls under the names the SmaBle3 link gives them. */
    fun negotiateMtu(): Int = requestMtu()

    suspend fun writeChunk(characteristic: CharacteristicRef, data: ByteArray, writeType: Int) = write(characteristic, data, writeType)

    /** Kable runs one GATT operation at a time on a link: a write waits for the one under way, so the device gets each whole. */
    private val gattLock = Mutex()

    suspend fun write(characteristic: CharacteristicRef, data: ByteArray, writeType: Int) = gattLock.withLock {
        if (state.value != State.Connected) throw IOException("Not connected")
        // A write longer than the MTU allows fails as it would on the air.
        if (data.size > requestMtu()) throw IOException("Write of ${data.size} B exceeds MTU")
        device.onWrite(characteristic, data)
    }

    private companion object {
        const val REQUESTED_MTU = 247
    }
}

/** The peripheral's configuration as its close reads it: the link state. */
class PeripheralConfig(@JvmField val state: MutableStateFlow<*>)

/** The simulated link under a peripheral: closing it drops the link. */
class SimulatedGatt(private val peripheral: BlePeripheral) {
    fun close() = peripheral.handleBluetoothDisabled()
}

/** The thread Kable's writes are queued on; the simulated devices take writes directly, so it never starts. */
class WriteQueue {
    @JvmField
    val thread = android.os.HandlerThread("Kable/WriteQueue")
}

/** Kable's Closed state: the peripheral is closed for good, after [cause]. */
class ClosedState(@JvmField val cause: Throwable?)
