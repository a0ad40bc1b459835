package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Link state of each paired device, and of the service as a whole. */
class ConnectionStateStore {
    /** The service's own state: DISCONNECTED while it is not running. */
    @JvmField
    val state = MutableStateFlow(ConnectionState.DISCONNECTED)

    /** Closes a device's link: set by the BLE service's coordinator while it runs. */
    @Volatile
    var linkCloser: (suspend (String) -> Unit)? = null

    private val connections = MutableStateFlow<Map<String, DeviceConnectionInfo>>(emptyMap())
    @JvmField
    val states: StateFlow<Map<String, DeviceConnectionInfo>> = connections.asStateFlow()

    fun stateOf(address: String): ConnectionState =
        connections.value[address]?.state ?: ConnectionState.DISCONNECTED

    /** The hand-off's name for [setState]. */
    fun set(address: String, state: ConnectionState, attempt: Boolean) = setState(address, state, attempt)

    /** [attempt] stamps the time of a connection attempt; a CONNECTED state stamps the sync time. */
    fun setState(address: String, state: ConnectionState, attempt: Boolean) {
        val now = System.currentTimeMillis()
        connections.update { all ->
            val previous = all[address]
            all + (address to DeviceConnectionInfo(
                address,
                state,
                if (attempt) now else previous?.lastConnectionAttempt,
                if (state == ConnectionState.CONNECTED) now else previous?.lastSyncTime,
            ))
        }
    }
}
