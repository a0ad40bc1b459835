package unnamed

/** How one recording's BLE download ended. */
sealed interface SyncOutcome

class SyncFailure(val reason: String, val cause: Exception?) : SyncOutcome

object SyncSuccess : SyncOutcome
