package unnamed

import timber.log.Timber

/** Logs each failure handed to it; the items of a channel collected through it are errors. */
object ErrorHandler : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (error is Throwable) Timber.e(error) else Timber.e(error.toString())
    }
}
