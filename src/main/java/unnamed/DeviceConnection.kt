package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A connected device's link under the names its own class gives it: each is one of
 * [SessionEvents]' members.
 */
interface DeviceConnection : SessionEvents {
    val family: DeviceFamily

    /** The frames the device sends. */
    val status: Flow<*>

    /** The events parsed from those frames. */
    val messages: EventSource

    val wifi: MediaSource

    override val mode: DeviceId get() = family
    override val store: Flow<*> get() = status
    override val storeView: Flow<*> get() = messages.events()
    override val sessionLink: MediaSource get() = wifi
}

/** The command ports of a connected device under its own names; each is one of [SessionEvents]'. */
interface DeviceCapabilities : SessionEvents {
    val notifications: BatteryQuery
    val wakeWord: WakeWordPort
    val tokens: InsetsResult
    val gate: IndexedAction
    val timeouts: RetryTimer

    /** The device's discovered GATT services. */
    val gatt: GattServices

    override val connectionState: BatteryQuery get() = notifications
    override val pairingPort: WakeWordPort get() = wakeWord
    override val pairingDetector: WakeWordPort get() = wakeWord
    override val bleState: InsetsResult get() = tokens
    override val scanner: IndexedAction get() = gate
    override val retryTimer: RetryTimer get() = timeouts
}
