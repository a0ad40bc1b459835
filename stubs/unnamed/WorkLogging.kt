// Stand-in for WorkManager's Logger (LogManager) on Android's log, and the unfinished-work check's retry settings.
package unnamed

import android.util.Log

object LogManager {
    @JvmStatic
    fun get(): LogManager = this

    /** WorkManager's tags: "WM-" and the name, cut to Android's 23 characters. */
    @JvmStatic
    fun tagWithPrefix(tag: String): String = ("WM-$tag").take(23)

    fun error(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }

    /** [get] and [error] under the names the default worker factory calls. */
    @JvmStatic
    fun c(): LogManager = this

    fun b(tag: String, message: String, cause: Throwable?) = error(tag, message, cause)
}

/** The unfinished-work check's log tag and its longest wait between retries (an hour). */
object UnfinishedWorkRetry {
    val TAG = LogManager.tagWithPrefix("UnfinishedWorkListener")
    const val MAX_DELAY_MS = 3_600_000L
}
