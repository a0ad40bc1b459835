// Stands in for Sentry's replay capture strategies (not rebuilt): c keeps the segment start (n) and current segment (l);
// f is the buffer strategy.
package io.sentry.android.replay.capture

import java.util.Date

open class c {
    @JvmField var segmentTimestamp: Date? = null
    @JvmField var currentSegment = 0

    fun n(date: Date) {
        segmentTimestamp = date
    }

    fun l(segment: Int) {
        currentSegment = segment
    }
}

class f : c()
