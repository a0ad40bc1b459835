package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the state of the device detail screen and queries the capabilities
 * that a connected device can report.
 */
class DeviceDetailViewModel(
    @JvmField val deviceId: String,
    @JvmField val deviceRepository: DeviceRepository,
    @JvmField val connectionManager: OmiConnectionManager,
    private val capabilityHandler: WearableProtocolHandler,
    private val dataSource: RecordingRepository,
    private val stateStore: StateStore,
    private val eventSource: EventSource,
    private val sessionProvider: SessionProvider,
    @JvmField val deviceConfig: DeviceConfig,
    @JvmField val clock: Clock,
    @JvmField val resultCache: AppDependencies,
) : BaseViewModel() {

    /**
     * Starts with no device and not loading, so refresh() returns at once until a device is set.
     */
    @JvmField
    val uiState = MutableStateFlow(DeviceDetailUiState(null, false, emptyList(), false))

    /** The screen's status (ViewModelHolder's uiState): the error dialog when unpairing fails. */
    @JvmField
    val filterFlow: MutableStateFlow<*> = (this as ViewModelHolder).uiState

    /** The device's companion association. */
    val deviceManager: SessionProvider get() = sessionProvider

    /** Where the device's recordings are kept. */
    val storage: StateStore get() = stateStore

    private val lifecycle = PairingLifecycleTask(this)

    /** Follows the connected device's battery and storage reports. */
    private var reports: Job? = null

    init {
        viewModelScope.launch { refresh() }
    }

    /**
     * Loads the paired device (null when it is not paired, which the screen shows as not found),
     * then follows its link and the recordings it still has to sync.
     */
    init {
        viewModelScope.launch {
            lifecycle.observeRecordings()
            uiState.update { it.copy(loaded = true) }
            if (uiState.value.device == null) return@launch
            lifecycle.runCollectors()
            uiState.map { it.recordings }.distinctUntilChanged()
                .onEach { EventCollector(this@DeviceDetailViewModel, null, 1).invoke(it, null) }
                .launchIn(viewModelScope)
        }
    }

    private fun isConnected(device: DeviceDetails) = connectionManager.isConnected(device.address)

    /**
     * Forgets the device (its link, its companion association and its pairing row, through
     * PairingLifecycleTask); the screen then shows it as not found.
     */
    fun unpair() {
        viewModelScope.launch {
            try {
                lifecycle.unpairDevice()
                lifecycle.observeRecordings()
            } catch (error: Exception) {
                handleError(error)
            }
        }
    }

    /**
     * Queries the capabilities of the current device when it is connected.
     */
    fun refresh() {
        // No query runs without a loaded, connected device.
        val device = uiState.value.device ?: return
        if (!isConnected(device)) return
        // The device's reports are followed before it is asked for them, so no answer is missed.
        if (reports?.isActive != true) {
            reports = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                eventSource.events().collect { EventCollector(this@DeviceDetailViewModel, null, 0).invoke(it, null) }
            }
        }
        viewModelScope.launch {
            // The device is read again inside the coroutine, so a device cleared before it runs is
            // skipped.
            uiState.value.device?.let { fetchCapabilities(it.capabilities) }
        }
    }

    suspend fun fetchCapabilities(actions: List<FloatRangeAction>) {
        val deviceId = this.deviceId
        Timber.a.a("Querying reportable capabilities for device $deviceId: ${actions.map { it::class.simpleName }}")

        for (action in actions) {
            val result = when (action) {
                is CountAction -> capabilityHandler.queryCount(deviceId)
                is StorageStatus -> capabilityHandler.queryStorageStatus(deviceId)

                else -> continue
            }

            // A failure is logged and the loop goes on to the next action; uiState is never
            // changed here.
            if (result is QueryFailure) {
                Timber.a.i("BLE-DeviceDetailViewModel")
                Timber.a.a("Query ${action::class.simpleName} failed: ${result.error}")
            }
        }
    }

    /**
     * Replaces the capability of the same class in the current device, or appends it.
     */
    fun dispatch(handle: FloatRangeAction) = updateCapability(handle)

    fun updateCapability(handle: FloatRangeAction) {
        uiState.update { state ->
            val device = state.device ?: return@update state
            val currentCaps = device.capabilities
            // Matching is by runtime class, so each class has at most one entry. A match is
            // replaced in place and keeps its position: [A, B] with a new B gives [A, B'], and
            // with C gives [A, B, C].
            val existingIdx = currentCaps.indexOfFirst { it::class.java == handle::class.java }
            val updatedCaps = if (existingIdx >= 0) {
                currentCaps.toMutableList().also { it[existingIdx] = handle }
            } else {
                currentCaps.plus(handle)
            }
            state.copy(device = device.copy(capabilities = updatedCaps))
        }
    }
}

/** The paired device as the detail screen shows it, with the tiles it reports. */
fun toDeviceSummary(pairing: PairedDeviceEntity) =
    DeviceDetails(pairing.address, pairing.displayName, pairing.role, true, listOf(ProgressUpdate(null), StorageStatus(null, null), FileSyncItem(0)), pairing.family)
