package unnamed

import timber.log.Timber

/** Log lines of the media transfer. */
object LogHelper {
    fun warn(message: String) {
        Timber.tag("Media").w(message)
    }
}
