package unnamed

/** The clock the translator stamps its language checks with: the wall-clock time in milliseconds. */
class FileDownloader {
    /** Files on a device still waiting to be downloaded. */
    private val pending = ArrayList<RemoteFile>()

    fun download(): Long = System.currentTimeMillis()

    fun pendingFiles(): ArrayList<RemoteFile> = pending

    companion object
}
