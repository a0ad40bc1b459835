package unnamed

import com.juul.kable.Advertisement
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Opens scan windows, hands a discovered device to the connection coordinator and spaces window
 * starts by SCAN_MAX_DELAY.
 */
class BleScanScheduler(private val scope: CoroutineScope, private val bleScanner: BleGateway, private val connectionCoordinator: BleConnectionCoordinator, private val permissionChecker: PermissionChecker, val registry: ScanRegistry)
{
    /** True while a scan window is open. */
    private val scanningState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField
    val isScanning: StateFlow<Boolean> = scanningState.asStateFlow()

    private var scanJob: Job? = null

    @Volatile
    private var scanStartedAt: Long? = null

    /** Set when a restart was requested while a scan window was still open. */
    @Volatile
    private var restartDeferred: Boolean = false

    /**
     * Time left until SCAN_MAX_DELAY has passed since the last window start, or zero if no window
     * has started. For example, a start 4 s ago leaves 6 s, and a start 12 s ago leaves zero.
     */
    fun getRemainingDelay(): Duration
    {
        val delayDuration: Duration
        val currentStartTime: Long = scanStartedAt ?: return Duration.ZERO

        val currentTime = Clock.now()
        val timePassedMilliseconds = (currentTime - currentStartTime).milliseconds
        if (timePassedMilliseconds < SCAN_MAX_DELAY) {
            delayDuration = SCAN_MAX_DELAY - timePassedMilliseconds
        }
        else {
            delayDuration = Duration.ZERO
        }

        return delayDuration
    }

    /**
     * Runs one scan window if the BLE permissions are granted and starts a connection
     * to the discovered device, unless a connection to it is already in flight.
     * Returns whether a device was discovered.
     */
    suspend fun handleDiscovery(): Boolean {
        val device: ScanDeviceInfo? = if (!permissionChecker.hasBlePermissions) {
            // Without the permissions this cycle is skipped.
            Timber.tag("BLE-ScanScheduler").d("Scan omitido: falta BLUETOOTH_SCAN/CONNECT")
            null
        }
        else {
            performScanWindow()
        }

        if (device != null) {
            val deviceAddress = device.address
            Timber.tag("BLE-ScanScheduler").d("Discovered paired device $deviceAddress")
            val p = connectionCoordinator
            val stateFlow = p.stateFlow
            // Atomically mark the address as in flight; skip it if it already was.
            while (true) {
                val currentValue = stateFlow.value
                val alreadyExists = deviceAddress in currentValue
                val newValue: Set<String> = if (alreadyExists) currentValue else currentValue + deviceAddress
                // compareAndSet fails if another caller changed the set after it was read; the
                // loop rereads and retries until its own update lands.
                if (!stateFlow.compareAndSet(currentValue, newValue)) {
                    continue
                }

                if (alreadyExists) {
                    Timber.tag("BLE-ConnectionCoordinator").d("Connection to $deviceAddress already in flight, skipped")
                }
                else {
                    // Launched in the coordinator's scope, so the connection attempt is not tied
                    // to this call or to the scan job.
                    p.coroutineScope.launch {
                        connectToDiscovered(p, deviceAddress, device)
                    }
                }

                break
            }
        }

        return device != null
    }

    /**
     * Starts (or restarts) the scan cycle after the remaining delay. If a scan window
     * is open, the restart is deferred to the end of that window instead.
     */
    fun scheduleScan() {
        val currentlyScanning = isScanning.value
        val currentJob = scanJob

        // A restart is deferred only while a window is open and its job is still active; otherwise
        // the old job is cancelled and a new cycle starts.
        if (currentlyScanning && currentJob != null && currentJob.isActive) {
            // A window is still open: do not cancel it, mark the restart for its end.
            Timber.tag("BLE-ScanScheduler").d("Scan already running, restart deferred to the end of the window")
            restartDeferred = true
            return
        }

        // Clear any deferred restart.
        restartDeferred = false

        val delay = getRemainingDelay()
        Timber.tag("BLE-ScanScheduler").d("(Re)starting scan cycle (in $delay)")

        // Only one cycle job is kept; the previous one is cancelled before the new one is stored.
        scanJob?.cancel()
        scanJob = scope.launch { connectionWatchdog(delay) }
    }

    /** Runs one scan window of [SCAN_WINDOW] and returns the discovered device, or null. */
    suspend fun performScanWindow(): ScanDeviceInfo? {
        Timber.tag("BLE-ScanScheduler").d("Starting BLE scan ($SCAN_WINDOW)")
        // Recorded before the window opens, so getRemainingDelay counts from the start of the
        // window, not its end.
        scanStartedAt = Clock.now()
        scanningState.value = true
        try {
            // The timeout yields null when no device turns up within SCAN_WINDOW.
            val device: ScanDeviceInfo? = withTimeoutOrNull(SCAN_WINDOW) { scanWindowBlock() }
            scanningState.value = false
            Timber.tag("BLE-ScanScheduler").d("Scan window closed")

            return device
        }
        catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job stops, instead of being logged as a
            // failed scan.
            throw e
        }
        catch (e: Exception) {
            // A failed scan closes the window as if it found nothing; the next cycle retries.
            Timber.tag("BLE-ScanScheduler").w(e, "BLE scan failed (¿bluetooth apagado/permiso revocado?), reintento en el siguiente")
            scanningState.value = false
            Timber.tag("BLE-ScanScheduler").d("Scan window closed")

            return null
        }
        finally {
            // The window never stays open, also on cancellation.
            scanningState.value = false
        }
    }

    /** The scan loop under the name scheduleScan gives it: waits [delay], then scans in cycles. */
    private suspend fun CoroutineScope.connectionWatchdog(delay: Duration) =
        ConnectionWatchdog(delay.inWholeMilliseconds, this@BleScanScheduler).invoke(this)

    /** The first paired, supported device in range that is neither connected nor already being connected. */
    private suspend fun scanWindowBlock(): ScanDeviceInfo = bleScanner.scanResults.mapNotNull { record ->
        val advertisement = record.entry as Advertisement
        registry.store.devices.value.firstOrNull { device ->
            device.address.equals(advertisement.address, ignoreCase = true) &&
                registry.logger.stateOf(device.address) != ConnectionState.CONNECTED &&
                device.address !in registry.accepted.addresses
        }?.let { device ->
            ScanDeviceInfo(device.address, device.family, null, advertisement.name ?: device.displayName, device.displayName, null, null)
        }
    }.first()

    /** Connects a discovered device and then clears its in-flight mark, whatever the outcome. */
    private suspend fun connectToDiscovered(coordinator: BleConnectionCoordinator, address: String, device: ScanDeviceInfo) {
        try {
            coordinator.connectDevice(device)
        } finally {
            coordinator.stateFlow.update { it - address }
        }
    }

    /** The scan loop's names: one discovery cycle, the deferred-restart flag and the rest of the spacing delay. */
    suspend fun scanForDevices(): Boolean = handleDiscovery()

    var avg: Boolean
        get() = restartDeferred
        set(value) { restartDeferred = value }

    val maxDelay: Duration get() = getRemainingDelay()

    companion object {
        const val INITIAL_STATE = 0

        /** How long a scan window stays open to detect devices. */
        val SCAN_WINDOW = 30.seconds

        val CYCLE_PERIOD = 5.minutes

        /** Minimum time between the starts of two scan windows; a restart waits out the rest of it. */
        val SCAN_MAX_DELAY = 10.seconds

        val AUTOCONNECT_RETRY_DELAY = 5.seconds

        /** The loop's wait when nothing needs a scan, and after a scan that found a device. */
        val height: Duration get() = CYCLE_PERIOD
        val process: Duration get() = AUTOCONNECT_RETRY_DELAY
    }
}
