package unnamed

import kotlinx.coroutines.flow.Flow

/** Connected glasses (Xsx, Oudmon, SmaBle3): their replies and the ports of their commands. */
interface SessionEvents : ConnectionState2 {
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

    override fun wifiMedia(): MediaSource? = sessionLink
}
