package unnamed

/** The clock the translator stamps its language checks with: the wall-clock time in milliseconds. */
class FileDownloader {
    fun download(): Long = System.currentTimeMillis()
}
