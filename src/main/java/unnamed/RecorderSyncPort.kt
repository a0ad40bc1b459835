package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A device-side worker that runs while the BLE service runs: it is handed each connected device
 * that it supports, and shows its status in the notification.
 */
interface RecorderSyncPort {
    // The glasses' worker implements the first name of each pair and the recorders' sync the second;
    // each of the pair runs the other, so a worker overrides one.

    /** Whether this worker serves the connected device. */
    fun isSupported(state: ConnectionState2): Boolean = isConnected(state)

    fun isConnected(state: ConnectionState2): Boolean = isSupported(state)

    /** The hand-off's name for [isSupported]. */
    fun matches(state: ConnectionState2): Boolean = isSupported(state)

    /** Takes over the device connected under [name]. */
    suspend fun connect(name: String, state: ConnectionState2): Unit = onDeviceConnected(name, state)

    suspend fun onDeviceConnected(name: String, state: ConnectionState2): Unit = connect(name, state)

    fun disconnect(name: String): Unit = onDeviceDisconnected(name)

    fun onDeviceDisconnected(name: String): Unit = disconnect(name)

    fun start(): Unit = startSync()

    fun startSync(): Unit = start()

    fun shutdown()

    fun observeState(): Flow<*> = getSyncQueue()

    fun getSyncQueue(): Flow<*> = observeState()

    /** The service's name for [shutdown]. */
    fun stop() = shutdown()

    /** The service's name for [observeState]. */
    fun statusFlow(): Flow<Any?> = observeState()
}
