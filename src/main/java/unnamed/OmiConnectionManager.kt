package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The device links as the detail screen follows them: each link's changes, all the links at once,
 * and closing one, over the link states that the BLE service keeps and the links it holds.
 */
class OmiConnectionManager(private val store: ConnectionStateStore, private val devices: BondedDeviceStore) {
    /**
     * Each device's link as it changes. A device reads CONNECTED a moment before the service holds
     * its link, so a connected one is told once the link is held and can be asked at once (the wait
     * runs off the main thread, whose clock only the app's own work moves).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val events: Flow<DeviceConnectionInfo> = store.states.transformLatest { all ->
        for (info in all.values) {
            while (info.state == ConnectionState.CONNECTED && info.deviceId !in devices.links) delay(LINK_POLL_MS)
            emit(info)
        }
    }.flowOn(Dispatchers.Default)

    /** The links of all the devices, by address. */
    val state: Flow<ConnectionStatuses> = store.states.map(::ConnectionStatuses)

    fun isConnected(address: String) = store.stateOf(address) == ConnectionState.CONNECTED

    /** Closes the device's link through the running BLE service; nothing is open while it is not running. */
    suspend fun disconnect(address: String) {
        store.linkCloser?.invoke(address)
    }

    /** The BLE service writes each link's state as it changes, so there is nothing more to fetch. */
    fun refresh() {}

    private companion object {
        const val LINK_POLL_MS = 20L
    }
}

class ConnectionStatuses(@JvmField val statuses: Map<String, DeviceConnectionInfo>)
