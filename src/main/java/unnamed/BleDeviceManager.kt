package unnamed

import com.norlenex.kable.Peripheral
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Connects a device, runs its family's handshake (which syncs the clock and language) and keeps the
 * peripheral until it is disconnected; the link's state goes to [connectionStates].
 */
class BleDeviceManager(private val scope: CoroutineScope, private val connectionStates: ConnectionStateStore) {
    private val peripherals = ConcurrentHashMap<String, BlePeripheral>()

    /** Success with the BleConnection, or ErrorResult with why it failed. */
    suspend fun connect(device: ScanDeviceInfo): SdkResult<BleConnection> {
        val peripheral = Peripheral(device.address)
        try {
            peripheral.connect()
        } catch (e: IOException) {
            return ErrorResult(e.message)
        }
        val now = LocalDateTime.now()
        val link: Any? = when (device.deviceId) {
            DeviceFamily.Xsx -> DeviceSession(peripheral, scope).takeIf {
                it.initialize(WallClock(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second))
            }
            DeviceFamily.Oudmon -> DeviceSession3(BleClient(peripheral), scope).takeIf {
                it.startCollecting()
                val offset = ZoneId.systemDefault().rules.getOffset(now).totalSeconds / 3600.0
                it.handshake(TimeSyncArgs(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second, glassesLanguage(), offset))
            }
            // No Wi-Fi connector here: joining the glasses' Wi-Fi needs the BLE service, which this manager is not given.
            DeviceFamily.SmaBle3 -> BlePowerController(device.address.hashCode(), peripheral, scope, device, null, MediaDiscovery { message, detail ->
                timber.log.Timber.tag("MediaDiscovery").d("$message ${detail.orEmpty()}")
            }).takeIf {
                coroutineScope { with(DeviceHandshake(it.bleChannel, it.deviceId)) { handshake() } }
            }
            else -> null
        }
        if (link == null) {
            peripheral.disconnect()
            return ErrorResult("${device.deviceId} handshake failed")
        }
        peripherals[device.address] = peripheral
        connectionStates.setState(device.address, ConnectionState.CONNECTED, false)
        // A link the device drops on its side reads DISCONNECTED, so the next scan reconnects it.
        scope.launch {
            peripheral.state.first { it == BlePeripheral.State.Disconnected }
            // A newer link to the same address keeps its own state.
            if (peripherals.remove(device.address, peripheral) || !peripherals.containsKey(device.address)) {
                connectionStates.setState(device.address, ConnectionState.DISCONNECTED, false)
            }
        }
        return Success(BleConnection(device, peripheral, link))
    }

    suspend fun disconnect(address: String) {
        peripherals.remove(address)?.disconnect()
    }

    suspend fun disconnectAll() {
        peripherals.keys.toList().forEach { disconnect(it) }
    }

    /** The glasses' language code: 1 is English, 2 any other language. */
    private fun glassesLanguage(): Int = if (Locale.getDefault().language == "en") 1 else 2
}
