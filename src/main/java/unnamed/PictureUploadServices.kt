package unnamed

/** What a picture's upload works with: the backend and the pictures' table. */
class PictureUploadServices(val remoteUploadApi: PictureUploadApi, val workerContext: PictureWorkerContext) {
    private val dao get() = workerContext.repositories.database

    suspend fun updateStatus(id: String, status: PictureStatus) = dao.updateStatus(id, status)

    suspend fun recordRemoteUrl(id: String, multimediaHash: String) = dao.recordRemoteUrl(id, multimediaHash)

    suspend fun markUploaded(id: String, url: String) = dao.markUploaded(id, url)
}
