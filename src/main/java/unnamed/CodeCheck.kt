package unnamed

/** What a device's status source reports: paired and linked, syncing, or out of range. */
interface CodeCheck
object ActiveState : CodeCheck
object PendingState : CodeCheck
object OutOfRangeState : CodeCheck
class PayloadHolderValue(val payload: Any?) : CodeCheck
