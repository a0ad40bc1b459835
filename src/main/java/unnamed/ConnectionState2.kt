package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A connected glasses as the app's services reach it: its family, its event flow and the ports of
 * its commands (Wi-Fi media, battery and capture commands, wake word).
 */
interface ConnectionState2 {
    val mode: DeviceId

    /** The device's replies and notices. */
    val store: Flow<*>

    val storeView: Flow<*>

    val sessionLink: MediaSource

    val connectionState: BatteryQuery

    val pairingPort: WakeWordPort

    val pairingDetector: WakeWordPort

    val bleState: InsetsResult

    val scanner: IndexedAction

    val retryTimer: RetryTimer

    /** The recorder's file session, for devices that keep recordings. */
    fun session(): LxSession? = null

    fun deviceId(): DeviceId = mode
}
