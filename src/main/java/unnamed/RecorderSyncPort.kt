package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A device-side worker that runs while the BLE service runs: it is handed each connected device
 * that it supports, and shows its status in the notification.
 */
interface RecorderSyncPort {
    /** Whether this worker serves the connected device. */
    fun isSupported(state: ConnectionState2): Boolean

    /** The hand-off's name for [isSupported]. */
    fun matches(state: ConnectionState2): Boolean = isSupported(state)

    /** Takes over the device connected under [name]. */
    suspend fun connect(name: String, state: ConnectionState2)

    fun disconnect(name: String)

    fun start()

    fun shutdown()

    fun observeState(): Flow<*>

    /** The service's name for [shutdown]. */
    fun stop() = shutdown()

    /** The service's name for [observeState]. */
    fun statusFlow(): Flow<Any?> = observeState()
}
