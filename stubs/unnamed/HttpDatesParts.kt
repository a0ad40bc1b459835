// Stand-in for OkHttp's cookie date patterns, and the flow that HttpDates collects under its renamed name.
package unnamed

import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias CoroutineRunner = Flow<*>

/** Collects the flow into [collector]. */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.run(collector: FlowCollector<Any?>) = (this as Flow<Any?>).collect(collector)

/** The tokens of a cookie's expires date; each pattern's group 1 holds the value. */
object HttpDatePatterns {
    @JvmField val timePattern: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    @JvmField val dayPattern: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    // The month is the offset of its name in this text over 4: "jan" at 5 is 1, "dec" at 49 is 12.
    @JvmField val monthPattern: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val yearPattern: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
