package unnamed

/** The backend calls of a picture's upload; videos go over tus with their progress saved. */
class PictureUploadApi(private val api: ApiService, val tusClient: ResumableUploader) {
    suspend fun resolvePictureUrl(remoteHash: String, capturedAt: Long): String = api.resolvePictureUrl(remoteHash, capturedAt)

    suspend fun uploadFile(localPath: String, mimeType: String): String = api.uploadFile(localPath, mimeType)
}
