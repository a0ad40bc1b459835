package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Stops the BLE service once nothing needs it: no device is connected or connecting, and
 * [anyReasonToStayAlive] gives no other reason.
 */
class StayAliveMonitor(
    val scope: CoroutineScope,
    val anyReasonToStayAlive: () -> Boolean,
    private val stop: () -> Unit,
) {
    /** The running idle wait, if any. */
    var job: Job? = null

    private val connections = MutableStateFlow<Map<String, DeviceConnectionInfo>>(emptyMap())

    fun onStateChanged(states: Map<String, DeviceConnectionInfo>) {
        connections.value = states
    }

    /** Waits until no device link is up or coming up, then stops the service unless a reason appeared meanwhile. */
    suspend fun awaitIdle() {
        connections.first { states ->
            states.values.none { it.state == ConnectionState.CONNECTED || it.state == ConnectionState.CONNECTING }
        }
        if (!anyReasonToStayAlive()) {
            stop()
        }
    }
}
