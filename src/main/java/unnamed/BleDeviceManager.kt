package unnamed

import com.landenex.androidcore.domain.service.BleService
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
class BleDeviceManager(
    private val scope: CoroutineScope,
    private val connectionStates: ConnectionStateStore,
    private val service: BleService? = null,
) {
    private val peripherals = ConcurrentHashMap<String, BlePeripheral>()

    /** Joins the glasses' Wi-Fi for their media handoff, through the service that runs this manager. */
    private val wifiConnector by lazy { service?.let { WifiDirectConnector(22, it) } }

    private val mediaDiscovery = MediaDiscovery.logged()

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
            DeviceFamily.Xsx -> DeviceSession2(SOFTAP_MODE, BleClient(peripheral), scope, device, wifiConnector, mediaDiscovery).takeIf {
                it.transport.initialize(WallClock(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second))
            }
            DeviceFamily.Oudmon -> GlassesDevice(BleClient(peripheral), device, scope, device.name, wifiConnector, mediaDiscovery).takeIf {
                it.session.startCollecting()
                val offset = ZoneId.systemDefault().rules.getOffset(now).totalSeconds / 3600.0
                it.session.handshake(TimeSyncArgs(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second, glassesLanguage(), offset))
            }
            DeviceFamily.SmaBle3 -> BlePowerController(device.address.hashCode(), peripheral, scope, device, wifiConnector, mediaDiscovery).takeIf {
                coroutineScope { with(DeviceHandshake(it.bleChannel, it.deviceId)) { handshake() } }
            }
            DeviceFamily.Lx -> BleDeviceController(peripheral, device, scope).also { it.negotiateMtu() }
            else -> null
        }
        if (link == null) {
            peripheral.disconnect()
            return ErrorResult("${device.deviceId} handshake failed")
        }
        peripherals[device.address] = peripheral
        LinkedDevice.register(link, peripheral)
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

    private companion object {
        /** The Xsx glasses raise their own access point for the media handoff. */
        const val SOFTAP_MODE = 2
    }

    /** The glasses' language code: 1 is English, 2 any other language. */
    private fun glassesLanguage(): Int = if (Locale.getDefault().language == "en") 1 else 2
}
