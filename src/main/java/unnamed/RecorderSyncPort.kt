package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A device-side worker that runs while the BLE service runs: it is handed each connected device
 * that it supports, and shows its status in the notification.
 */
interface RecorderSyncPort {
    /** Whether this worker serves the connected device. */
    fun isSupported(state: ConnectionState2): Boolean = isConnected(state)

    fun isConnected(state: ConnectionState2): Boolean = false

    /** The hand-off's name for [isSupported]. */
    fun matches(state: ConnectionState2): Boolean = isSupported(state)

    /** Takes over the device connected under [name]. */
    suspend fun connect(name: String, state: ConnectionState2): Unit = onDeviceConnected(name, state)

    suspend fun onDeviceConnected(name: String, state: ConnectionState2) {}

    fun disconnect(name: String): Unit = onDeviceDisconnected(name)

    fun onDeviceDisconnected(name: String) {}

    fun start(): Unit = startSync()

    fun startSync() {}

    fun shutdown()

    fun observeState(): Flow<*> = getSyncQueue()

    fun getSyncQueue(): Flow<*> = emptyFlow<Nothing>()

    /** The service's name for [shutdown]. */
    fun stop() = shutdown()

    /** The service's name for [observeState]. */
    fun statusFlow(): Flow<Any?> = observeState()
}
