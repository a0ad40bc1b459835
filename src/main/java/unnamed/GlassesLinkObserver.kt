/*
 * Collects flow values for one glasses device in one of two modes, fixed by which constructor
 * built it. In pairing mode each value is a connection state, and any state other than Paired or
 * Syncing is reported as an error and passed, with the device id, to the holder's link-lost
 * handler. In media mode each event updates the shared observed state's mic flag and is then
 * re-emitted into the holder's events flow, keyed by the device id.
 */
package unnamed

import kotlin.Pair as CachedWakeWordState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BleDeviceManager as ModelHolder
import unnamed.DeviceAvailability as ConnectionState

class GlassesLinkObserver : FlowCollector<Any?> {

    // 0: watches the pairing state, 1: forwards media events
    private val mode: Int

    val holder: ModelHolder
    val device: ScanDeviceInfo
    val state: ObservedState

    /**
     * The parameter order picks the mode: holder first gives mode 0, state first gives mode 1.
     */
    constructor(
        holder: ModelHolder,
        device: ScanDeviceInfo,
        state: ObservedState,
    ) {
        mode = 0
        this.holder = holder
        this.device = device
        this.state = state
    }

    constructor(
        state: ObservedState,
        holder: ModelHolder,
        device: ScanDeviceInfo,
    ) {
        mode = 1
        this.state = state
        this.holder = holder
        this.device = device
    }

    suspend fun onPairingState(uq: ConnectionState) {
        val i1 = holder
        val j1 = device
        if (uq != ConnectionState.Paired && uq != ConnectionState.Syncing) {
            val s = "Enlace perdido con ${j1.displayName()} ($uq)"
            i1.report(LogLevel.Error, s, null)
            i1.onLinkLost(j1.id, state)
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val uq = value as ConnectionState
                return onPairingState(uq)
            }
            else -> {
                val kq = value as MediaEvent
                // Mic opening sets micOpen and a closed or cut utterance clears it. Every event,
                // including those that leave the flag alone, is still forwarded below.
                when (kq) {
                    is CountEvent -> {
                        state.micOpen = true
                    }
                    is BlockEvent, CutEvent -> {
                        state.micOpen = false
                    }
                    else -> { }
                }
                val l1 = holder.events
                val a = device.id
                val cachedWakeWordState = CachedWakeWordState(
                    ModelKey(a),
                    kq,
                )
                l1.emit(cachedWakeWordState)
            }
        }
    }
}
