package unnamed

/** A media file's download: its bytes once they are all here. */
sealed interface DownloadEvent {
    class Completed(val file: MediaFile, val bytes: ByteArray) : DownloadEvent
}
