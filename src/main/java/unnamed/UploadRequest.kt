package unnamed

/** One file to upload over tus, with the metadata sent when its upload is created. */
class UploadRequest(val source: FileSource, val metadata: Map<String, String>)
