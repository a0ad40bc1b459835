package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Uploads a recording's file over tus and saves, as it goes, the upload URL and the bytes that the
 * server holds, so that an interrupted upload resumes. The recording is the upload's "filename".
 */
class RecordingTusUploader(private val client: TusClient, private val dao: AppDatabaseHolder) {
    fun run(resume: ResumeInfo?, upload: UploadRequest): Flow<Any> {
        val name = upload.metadata.getValue("filename")
        return client.uploadToPages(resume, upload).onEach { state ->
            when (state) {
                is UploadCreated -> dao.updateTimestamp(name, 0L, state.uploadUrl)
                is UploadProgress -> dao.updateTimestamp(name, state.offset, state.uploadUrl)
                is UploadFailedState -> state.resume?.let { dao.updateTimestamp(name, it.offset, it.url) }
            }
        }
    }
}
