package unnamed

import com.juul.kable.Scanner
import java.util.regex.Pattern
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The devices screen's view model (PairingViewModel): the paired devices as the paired_devices
 * table holds them, each with its link state from the BLE service, and the pairing's state.
 */
class SuspendSink(
    private val devices: ScopedDelegate,
    private val connectionStates: ConnectionStateStore,
    private val navigator: AppNavigator,
    @JvmField val pairer: CompanionDevicePairer,
) : ErrorHandlingBase() {
    private val listScope = CoroutineScope(SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main.immediate)

    @JvmField
    val state = MutableStateFlow(PairingUiState(emptyList(), emptyList(), null, emptyMap()))

    /** [state] under the name that the association's result handlers read it by. */
    @JvmField
    val uiState = state

    /** The association's pending keys (the BLE device's address, the classic request's flag) until its result comes. */
    @JvmField
    val savedState = io5()

    /** The BLE association of the picked device, while it runs. */
    @JvmField
    var pairingJob: Job? = null

    /** The classic association, while it runs. */
    @JvmField
    var job: Job? = null

    init {
        val dao = devices.host
        RoomFlows.createFlow(dao.database, arrayOf("paired_devices"), ActionDispatcher2(14, dao))
            .combine(connectionStates.states) { paired, states -> @Suppress("UNCHECKED_CAST") Pair(paired as List<PairedDeviceEntity>, states) }
            // A device in range that is now paired leaves the devices to add (a scan may have listed it again while it paired).
            .onEach { (paired, states) ->
                state.update { it.copy(paired = paired, states = states, devices = it.devices.filterNot { d -> paired.holds(d.address) }) }
            }
            .launchIn(listScope)
    }

    /** Takes the latest link states at once, without waiting for the next change. */
    fun flush() {
        state.update { it.copy(states = connectionStates.states.value) }
    }

    companion object {
        /** The names of the classic-audio S8 Ultra devices that the classic association asks the system for. */
        @JvmField
        val NAME_PATTERN: Pattern = Pattern.compile("(?i)S8 ?Ultra.*")
    }

    /** Opens the detail screen of the device at [address]. */
    fun open(address: String) {
        navigator.selectedDevice = address
        navigator.navigate(AppRoutes.DEVICE)
    }

    /** The paired devices' store, where the pairing saves and confirms a device. */
    @JvmField
    val deviceStore = devices

    /** Shows the list again after a save. */
    fun refresh() = flush()

    /** Whether the devices screen shows the supported devices in range to add one. */
    @JvmField
    val adding = MutableStateFlow(false)

    /**
     * While the devices in range show: each supported device that a scan finds and that is not paired goes through the
     * devices-in-range filter (SuspendCallWrapper kind 14), which passes only those not listed yet, and joins [state]'s devices.
     */
    @JvmField
    val scanInRange: suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.Default) {
            val inRange = flow<Any?> { Scanner().advertisements.collect(ScanStateTransform(this, 14)) }
                .map { found -> (found as ScanResultRecord).deviceInfo }
                .filterNot { device -> state.value.paired.holds(device.address) }
            SuspendCallWrapper(inRange, this@SuspendSink, 14).collect { device ->
                state.update { PairingUiState.copy(it, null, it.devices + (device as ScanDeviceInfo), null, 5) }
            }
        }
    }

    private fun List<PairedDeviceEntity>.holds(address: String) = any { it.address.equals(address, true) }

    /**
     * Ends the BLE association: its job and its pending address go, no chooser waits to be shown, and the device
     * that it kept before the chooser and that no chooser confirmed (a refused or cancelled one) is paired no more.
     */
    fun resetPairing() {
        pairingJob?.cancel()
        pairingJob = null
        savedState.b.h.remove("pendingAssociationAddress")
        state.update { PairingUiState.copy(it, null, null, null, 3) }
        viewModelScope.launch {
            for (device in devices.load().filterNot { it.associationConfirmed }) {
                DbCalls.performSuspending(devices.host.database, QueryBlock(device.id, 15), false, true)
            }
        }
    }

    /** Ends the classic association: its job and its flag go, and no chooser waits to be shown. */
    fun resetClassicPairing() {
        job?.cancel()
        job = null
        savedState.b.h.remove("pendingClassicAssociation")
        state.update { PairingUiState.copy(it, null, null, null, 3) }
    }
}
