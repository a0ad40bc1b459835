package unnamed

/** Where the BLE service's device events go. */
class EventSink {
    /** Whether a connected device may be handed to its workers: the service refuses none. */
    fun canConnect(address: String): Boolean = true
}
