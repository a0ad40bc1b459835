package unnamed

/** The server holds [offset] of the [total] bytes of the upload at [uploadUrl]. */
class UploadProgress(val uploadUrl: String, val offset: Long, val total: Long) : UploadFlowState
