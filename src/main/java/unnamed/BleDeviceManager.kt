package unnamed

import com.juul.kable.Peripheral
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Connects a device, runs its family's handshake (which syncs the clock and language) and keeps the
 * peripheral until it is disconnected; the link's state goes to [connectionStates]. After connecting
 * it reads the device's wake word, battery and storage, and watches the link and the microphone
 * (the glasses-side ModelHolder).
 */
open class BleDeviceManager(
    private val scope: CoroutineScope,
    private val connectionStates: ConnectionStateStore,
    /** Joins the glasses' Wi-Fi for their media handoff, through the service that runs this manager. */
    private val wifiConnector: WifiDirectConnector? = null,
) {
    private val peripherals = ConcurrentHashMap<String, BlePeripheral>()

    /** Each connected device's watched link, by address. */
    private val links = ConcurrentHashMap<String, ObservedState>()

    /** The connected devices' microphone events, each with the device's address. */
    val events = MutableSharedFlow<Pair<ModelKey, MediaEvent>>(extraBufferCapacity = 64)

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
        val state = ObservedState(link)
        links[device.address] = state
        // A link the device drops on its side is reported lost and reads DISCONNECTED, so the next scan reconnects it.
        state.jobs += scope.launch {
            peripheral.state.map { if (it == BlePeripheral.State.Connected) DeviceAvailability.Paired else DeviceAvailability.OutOfRange }
                .collect(GlassesLinkObserver(this@BleDeviceManager, device, state))
        }
        (link as? ConnectionState2)?.let { connected ->
            state.jobs += scope.launch { connected.events().collect(GlassesLinkObserver(state, this@BleDeviceManager, device)) }
        }
        // Each read runs on its own, so one that fails leaves the others.
        for (action in 0..2) scope.launch { StatusCheckTask(action, this@BleDeviceManager, device).run() }
        return Success(BleConnection(device, peripheral, link))
    }

    /** The link to [address] is gone: its watches stop, and a newer link to the same address keeps its own state. */
    fun onLinkLost(address: String, state: ObservedState) {
        state.micOpen = false
        if (links.remove(address, state) || !links.containsKey(address)) {
            peripherals.remove(address)
            connectionStates.setState(address, ConnectionState.DISCONNECTED, false)
        }
        state.jobs.forEach { it.cancel() }
    }

    /** Reads the glasses' wake word (served from their last reading for a few seconds). */
    suspend fun checkWakeWord(address: String): SdkResult<*> =
        (links[address]?.link as? SessionEvents)?.pairingPort?.readWakeWordStateCached() ?: unsupported(address)

    /** Asks the glasses for their battery through their battery port; the answer comes among their events. */
    suspend fun readBattery(address: String): SdkResult<*> =
        (links[address]?.link as? SessionEvents)?.connectionState?.queryBatteryInfo() ?: unsupported(address)

    /** Asks the recorder for its storage; the answer comes among its events. */
    suspend fun readStorage(address: String): SdkResult<*> =
        (links[address]?.link as? ConnectionState2)?.session()?.readStorage()?.fold({ Success(it) }, { ErrorResult(it) }) ?: unsupported(address)

    /** Reads the battery and the wake word again. */
    suspend fun refresh(address: String) {
        readBattery(address)
        checkWakeWord(address)
    }

    fun log(level: LogLevel, message: String, error: Throwable?) {
        val tree = Timber.tag("BleDeviceManager")
        if (level == LogLevel.Error) tree.e(error, message) else tree.i(message)
    }

    fun report(level: LogLevel, message: String, error: Throwable?) = log(level, message, error)

    private fun unsupported(address: String) = ErrorResult(ErrorCode.UnsupportedByModel, "$address no lo admite")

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

/**
 * The BLE service's device manager as the service builds it: the link states are the shared
 * [ConnectionStateStore]. The stored settings, the debuggable flag and the default-argument mask
 * change nothing in how a device is linked.
 */
class ModelHolder(
    scope: CoroutineScope,
    preferencesStore: PreferencesStore,
    networkController: NetworkController,
    debuggable: Boolean,
    mask: Int,
) : BleDeviceManager(scope, GlobalContext.get().get(), networkController) {
    /** The scans' entries by device, as the scan store's updates write them. */
    @JvmField
    val store = Limits()
}
