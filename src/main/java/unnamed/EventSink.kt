package unnamed

/** Where the BLE service's device events go. */
class EventSink
