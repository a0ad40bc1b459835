package unnamed

/** How a recording's file upload ended. */
sealed interface UploadResult

/** Uploaded to [uploadUrl]; the recording is registered next. */
class RetryableResult(val uploadUrl: String) : UploadResult

/** Failed in a way that a retry may mend. */
class FailedResult(val message: String) : UploadResult

/** Failed in a way that no retry mends: the recording waits for the next sweep. */
class ParkedResult(val message: String) : UploadResult
