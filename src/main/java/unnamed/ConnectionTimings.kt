package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How long a scan window lasts and how long a failed device waits before the next connect. */
object ConnectionTimings {
    val scanPeriod: Duration = 10.seconds
    val retryBackoff: Duration = 5.seconds
}
