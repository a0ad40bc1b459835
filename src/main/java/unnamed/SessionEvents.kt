package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The Xsx glasses' session as a connected device: its log (what was sent and received, for the
 * device's trace), its replies and the ports of its commands.
 */
interface SessionEvents : ConnectionState2 {
    val clock: Flow<*>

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
