package unnamed

/** A finished upload: its URL, whose last path segment is the file's hash on the server. */
class UploadSuccessState(val uploadUrl: String, val remoteHash: String) : UploadFlowState
