package unnamed

/** Outcome of an operation that failed, with what went wrong. */
class ErrorResult(val error: Any?) : SdkResult<Nothing>
