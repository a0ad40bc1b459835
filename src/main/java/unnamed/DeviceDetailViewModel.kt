package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the state of the device detail screen and queries the capabilities
 * that a connected device can report.
 */
class DeviceDetailViewModel(
    private val deviceId: String,
    private val deviceRepository: DeviceRepository,
    private val connectionManager: OmiConnectionManager,
    private val capabilityHandler: WearableProtocolHandler,
    private val dataSource: RecordingRepository,
    private val stateStore: StateStore,
    private val eventSource: EventSource,
    private val sessionProvider: SessionProvider,
    private val deviceConfig: DeviceConfig,
    private val clock: Clock,
    private val resultCache: AppDependencies,
) : BaseViewModel() {

    /**
     * Starts with no device and not loading, so refresh() returns at once until a device is set.
     */
    val uiState = MutableStateFlow(DeviceDetailUiState(null, false, emptyList(), false))

    init {
        viewModelScope.launch { refresh() }
    }

    /**
     * Queries the capabilities of the current device when it is connected.
     */
    fun refresh() {
        // No query runs without a loaded, connected device.
        val device = uiState.value.device ?: return
        if (!isConnected(device)) return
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
