package unnamed

/** Outcome of an operation that failed, with what went wrong. */
data class ErrorResult(val error: Any?) : SdkResult<Nothing>, DownloadResult
