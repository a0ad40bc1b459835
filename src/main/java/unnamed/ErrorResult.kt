package unnamed

/**
 * The failed outcome of an operation or a [DecodeResult]: what went wrong (an [ErrorCode], a
 * [DecodeError] or a text) and a message for the log or the screen.
 */
data class ErrorResult(@JvmField val code: Any?, @JvmField val message: String?) : DecodeResult, SdkResult<Nothing>, DownloadResult {
    constructor(error: Any?) : this(error, (error as? DecodeError)?.message ?: error?.toString())

    val error: Any? get() = code

    /** The [code] under the name the turn detector's log reads. */
    val type: Any? get() = code

    /** The [ErrorCode] behind the failure, Unknown when it gives none. */
    val category: ErrorCode get() = code as? ErrorCode ?: (code as? DecodeError)?.code ?: ErrorCode.Unknown
}

/** The failed outcome under the name the Wi-Fi handoff gives it. */
typealias Failure = ErrorResult
