package unnamed

/** The backend services that a recording's upload uses. */
class UploadServices(val recordApi: ApiService, val fileLookup: HttpRequestHelper, val tusUploader: ResumableUploader)
