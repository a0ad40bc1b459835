package unnamed

import kotlinx.coroutines.flow.Flow

/** A device-side sync worker that runs while the BLE service runs, with the status it shows in the notification. */
interface RecorderSyncPort {
    fun start()

    fun stop()

    fun statusFlow(): Flow<Any?>
}
