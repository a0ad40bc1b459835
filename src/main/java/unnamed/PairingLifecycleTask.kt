/*
 * Runs device-detail steps on behalf of the owning view model, reading and updating its uiState.
 * observeRecordings loads the stored pairing into uiState.device, and runCollectors reads that
 * field to choose a branch, so it should run afterwards. With no device, runCollectors takes the
 * non-ClassicAudio path with empty capabilities. Collectors are launched in the view model's
 * viewModelScope and end when it is cleared, and unpairDevice tears down the connection, presence
 * observation, cache entry and stored record for the device.
 */
package unnamed

import android.companion.CompanionDeviceManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Coordinates device pairing lifecycle and capability validation.
 */
class PairingLifecycleTask(private val owner: DeviceDetailViewModel) {
    suspend fun unpairDevice() {
        val kind = owner.uiState.value.device?.family
        // A null device also passes this check, so only ClassicAudio devices skip the disconnect.
        if (kind != DeviceFamily.ClassicAudio) {
            owner.connectionManager.disconnect(owner.deviceId)
        }
        try {
            val companionManager: CompanionDeviceManager? = owner.deviceManager.companionManager
            companionManager?.stopObservingDevicePresence(owner.deviceId)
        } catch (exception: Exception) {
            val forest = Timber.Forest
            forest.tag("BLE-CompanionDevicePairer")
            forest.h(exception, "No se pudo dejar de observar presencia de ${owner.deviceId}")
        }
        owner.deviceManager.remove(owner.deviceId)
        val resultCache = owner.resultCache
        // The cache is locked on itself while this device's entry is removed.
        synchronized(resultCache) {
            resultCache.entries.remove(owner.deviceId)
            resultCache.entries.isEmpty()
        }
        DbCalls.performSuspending(owner.deviceRepository.dao.database, QueryBlock(owner.deviceId, 15), false, true)
    }

    suspend fun observeRecordings() {
        val pairing = owner.deviceRepository.loadPairing(owner.deviceId)
        // When no pairing is stored, device is set to null.
        owner.uiState.update { current ->
            current.copy(device = pairing?.let { toDeviceSummary(it) })
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun runCollectors() {
        val device = owner.deviceId
        val cm = owner.connectionManager
        if (owner.uiState.value.device?.family == DeviceFamily.ClassicAudio) {
            // ClassicAudio devices take settings and clock from their own flows, and each status
            // also marks the settings as ready.
            owner.deviceConfig.statusFlow.onEach { status ->
                owner.uiState.update {
                    it.copy(
                        deviceSettings = status.deviceSettings,
                        deviceSettingsReady = true
                    )
                }
            }.launchIn(owner.viewModelScope)

            owner.clock.flow.onEach { clock ->
                owner.uiState.update { it.copy(deviceClock = clock) }
            }.launchIn(owner.viewModelScope)

            val current = owner.uiState.value.device
            // refresh runs only for a device that is present and valid.
            if (current != null && current.isValid()) {
                owner.refresh()
            }
        } else {
            // Events for other devices are filtered out and consecutive equal events are dropped,
            // so each distinct event triggers one refresh.
            cm.events
                .filter { event -> event.deviceId == owner.deviceId }
                .distinctUntilChanged()
                .onEach { owner.refresh() }
                .launchIn(owner.viewModelScope)
            // Null states are skipped, and transformLatest emits this device's status, which may
            // be null when the state has no entry for it. onStart requests a refresh before the
            // first state is collected.
            cm.state
                .filterNotNull()
                .transformLatest { state -> emit(state.statuses[device]) }
                .onStart { cm.refresh() }
                .onEach { status -> owner.uiState.update { it.copy(connectionStatus = status) } }
                .launchIn(owner.viewModelScope)
            val capabilities = owner.uiState.value.device?.capabilities ?: emptyList()
            // Recordings are only observed for devices that expose a service capability.
            if (capabilities.any { cap -> cap is ServiceCapability }) {
                val recordingsDao = owner.storage.recordingsDao
                RoomFlows.createFlow(recordingsDao.database, arrayOf("recordings"), QueryBlock(28, recordingsDao, device))
                    .onEach { recordings -> owner.uiState.update { it.copy(recordings = recordings) } }
                    .launchIn(owner.viewModelScope)
            }
            // This is called with the capability list read at launch, even when that list is
            // empty.
            owner.fetchCapabilities(capabilities)
        }
    }
}
