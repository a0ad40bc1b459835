package unnamed

/** A capture the device took, by kind and its id on the device. */
data class PhotoEvent(val kind: EventKind, val id: Int) : MediaEvent
