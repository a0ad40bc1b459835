package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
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
    private val deviceRepository: ScopedDelegate,
    @JvmField val connectionManager: ConnectionStateStore,
    private val dataSource: RecordingRepository,
    private val navigator: AppNavigator,
    private val pairer: CompanionDevicePairer,
    private val capabilityHandler: BondedDeviceStore,
) : BaseViewModel() {

    /**
     * Starts with no device and not loading, so refresh() returns at once until a device is set.
     */
    @JvmField
    val uiState = MutableStateFlow(DevicesState(null, false, emptyList(), false))

    /** The screen's status: the error dialog when unpairing fails. */
    @JvmField
    val filterFlow = MutableStateFlow(ConversationFilter())

    init {
        viewModelScope.launch {
            load()
            refresh()
        }
    }

    /**
     * Loads the paired device (null when it is not paired, which the screen shows as not found),
     * then follows its link state and the recordings it still has to sync.
     */
    private suspend fun load() {
        val pairing = deviceRepository.runForKey(deviceId) as PairedDeviceEntity?
        uiState.update { it.copy(device = pairing?.let(::toDeviceSummary), loaded = true) }
        if (pairing == null) return
        var reports: Job? = null
        connectionManager.states
            .map { isConnected(it[deviceId]) }
            .distinctUntilChanged()
            .onEach { connected ->
                uiState.update { it.copy(connected = connected) }
                reports?.cancel()
                // The device's reports are followed before it is asked for them, so no answer is missed.
                if (connected) {
                    reports = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        capabilityHandler.events(deviceId).collect { EventCollector(this@DeviceDetailViewModel, null, 0).invoke(it, null) }
                    }
                    refresh()
                }
            }
            .launchIn(viewModelScope)
        val recordings = dataSource.database
        RoomFlows.createFlow(recordings.db, arrayOf("recordings")) { recordings.allRecordingsFor(it, deviceId) }
            .onEach { EventCollector(this, null, 1).invoke(it, null) }
            .launchIn(viewModelScope)
    }

    private fun toDeviceSummary(pairing: PairedDeviceEntity) =
        DeviceDetails(pairing.address, pairing.displayName, pairing.role, true, listOf(ProgressUpdate(null), StorageStatus(null, null)))

    private fun isConnected(info: DeviceConnectionInfo?) = info?.state == ConnectionState.CONNECTED

    /**
     * Forgets the device: the system's companion association is removed, its pairing row deleted
     * (the BLE service, which follows that table, closes its link and stops reconnecting it), and
     * the screen goes back.
     */
    fun unpair() {
        viewModelScope.launch {
            try {
                pairer.disassociate(deviceId)
                performSuspending(deviceRepository.host.database, false, true) { DatabaseOperation(15, deviceRepository.host, deviceId).invoke(it) }
                uiState.update { it.copy(device = null) }
                navigator.back()
            } catch (error: Exception) {
                filterFlow.value = ConversationFilter(true, false, error.message, null, { filterFlow.value = ConversationFilter() })
            }
        }
    }

    /**
     * Queries the capabilities of the current device when it is connected.
     */
    fun refresh() {
        // No query runs without a loaded, connected device.
        val device = uiState.value.device ?: return
        if (!uiState.value.connected) return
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
            val result: Any = when (action) {
                // The recordings still to sync are counted again from the database.
                is FileSyncItem -> performSuspending(dataSource.database.db, true, false) { dataSource.database.allRecordingsFor(it, deviceId) }
                    .also { updateCapability(FileSyncItem(it.size)) }
                is StorageStatus -> capabilityHandler.queryStorageStatus(deviceId) ?: continue

                else -> continue
            }

            // A failure is logged and the loop goes on to the next action.
            if (result is ErrorResult) {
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
