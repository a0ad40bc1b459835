package unnamed

/** A failed device operation: what kind of failure and a message for the log. */
data class DecodeError(val code: ErrorCode, val message: String)
