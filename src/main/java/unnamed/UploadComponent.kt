package unnamed

/** What a recording's upload works with: the recordings and the backend services. */
class UploadComponent(val repository: RecordingRepository, val services: UploadServices)
