package unnamed

/** The failed [DecodeResult]: what went wrong and a message for the log or the screen. */
data class ErrorResult(@JvmField val code: ErrorCode, @JvmField val message: String) : DecodeResult
