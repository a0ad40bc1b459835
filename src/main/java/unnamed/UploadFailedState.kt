package unnamed

/** A failed upload: why, and where a later attempt can resume (null before a session existed). */
class UploadFailedState(val cause: Throwable, val resume: ResumeInfo?) : UploadFlowState {
    val error: Throwable get() = cause
}
