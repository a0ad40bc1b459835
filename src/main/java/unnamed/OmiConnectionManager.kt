package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * The device links as the detail screen follows them: each link's changes, all the links at once,
 * and closing one, over the link states that the BLE service keeps.
 */
class OmiConnectionManager(private val store: ConnectionStateStore) {
    /** Each device's link as it changes. */
    val events: Flow<DeviceConnectionInfo> = store.states.transform { all -> all.values.forEach { emit(it) } }

    /** The links of all the devices, by address. */
    val state: Flow<ConnectionStatuses> = store.states.map(::ConnectionStatuses)

    fun isConnected(address: String) = store.stateOf(address) == ConnectionState.CONNECTED

    /** Closes the device's link through the running BLE service; nothing is open while it is not running. */
    suspend fun disconnect(address: String) {
        store.linkCloser?.invoke(address)
    }

    /** The BLE service writes each link's state as it changes, so there is nothing more to fetch. */
    fun refresh() {}
}

class ConnectionStatuses(@JvmField val statuses: Map<String, DeviceConnectionInfo>)
