package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Uploads a file over tus and hands [save] its "filename", the upload URL and the bytes that the
 * server holds as the upload goes, so that an interrupted upload resumes.
 */
class ResumableUploader(private val client: TusClient, private val save: suspend (name: String, url: String, offset: Long) -> Unit) {
    fun run(resume: ResumeInfo?, upload: UploadRequest): Flow<Any> {
        val name = upload.metadata.getValue("filename")
        return client.uploadToPages(resume, upload).onEach { state ->
            when (state) {
                is UploadCreated -> save(name, state.uploadUrl, 0L)
                is UploadProgress -> save(name, state.uploadUrl, state.offset)
                is UploadFailedState -> state.resume?.let { save(name, it.url, it.offset) }
            }
        }
    }

    fun uploadToPages(resume: ResumeInfo?, request: UploadRequest): Flow<Any> = run(resume, request)
}
