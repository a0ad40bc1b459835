// Stand-in for the library pieces that WorkerTask2's library kinds reach: Compose's content-capture session holder,
// Firebase's startup clock and background executors, a task's result.
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import kotlin.time.Duration.Companion.nanoseconds

/** Compose's content-capture session for a view (kind 0). */
class AppServices(@JvmField val session: ContentCaptureSession, @JvmField val view: View)

object Clocks {
    /** The milliseconds since boot, as the reconnect backoff reads them. */
    @JvmField val elapsedMillis = MillisClock { android.os.SystemClock.elapsedRealtime() }

    /** The monotonic nanoseconds since [start] (a [Timing.now] reading). */
    @JvmStatic
    fun elapsedSince(start: Long): Long = Timing.now() - start
}

object Durations {
    /** A recording's length before its row gives one. */
    const val DEFAULT = 0

    /** The nanoseconds as a Kotlin Duration. */
    @JvmStatic
    fun since(nanos: Long): Any = nanos.nanoseconds
}

/** Firebase's background executors, whose threads kinds 3 and 4 recognise by name. */
class BackgroundExecutors

/** Something that holds a result (kind 5). */
interface ResultProvider {
    fun getResult(): Any?
}
