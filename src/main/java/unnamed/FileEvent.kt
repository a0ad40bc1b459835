package unnamed

/** Progress and end of a file download. */
sealed interface FileEvent

/** [total] bytes have arrived so far, [bytes] the latest of them. */
class FetchComplete(val total: Long, val bytes: ByteArray) : FileEvent

/** How a download ended: EofResult or ErrorResult. */
sealed interface DownloadResult : FileEvent {
    typealias Completed = EofResult
    typealias Failed = ErrorResult
}

/** The whole rest of the file arrived: [total] bytes in this call. */
data class EofResult(val total: Long) : DownloadResult
