package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The steps of one tus upload as a flow: [UploadStarting], [UploadCreated] for a new session,
 * [UploadProgress], then [UploadSuccessState] or [UploadFailedState]. With [resume] the upload
 * goes on from the offset that the server reports.
 */
fun TusClient.uploadToPages(resume: ResumeInfo?, request: UploadRequest): Flow<Any> =
    channelFlow { PageLoadCoroutine(this@uploadToPages, resume, request).invoke(this) }
