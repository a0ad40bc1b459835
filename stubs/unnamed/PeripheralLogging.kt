// Stand-in for Kable's peripheral logging (its settings, the logger a peripheral holds and a log message built before it is written to Android's log).
package unnamed

import android.util.Log

/** The logging settings: [level] 0 logs nothing, 1 warnings, 2 events, 3 events with data. */
class BtAdapter(@JvmField val level: Int)

class PeripheralLogger(val adapter: Any, val category: Any) {
    /** The connection's logger: its settings, its tag and the device it speaks for. */
    constructor(logging: BtAdapter, category: String, identifier: String) : this(logging, category) {
        this.identifier = identifier
    }

    val logging: BtAdapter get() = adapter as BtAdapter

    /** The settings and the tag under the names a peripheral's close reads. */
    @JvmField val sink: Any = adapter
    @JvmField val tag: Any = category
    var identifier: String = ""
        private set
}

/** Kable's logger under the names its connection uses. */
typealias TaggedLogger = PeripheralLogger
typealias LogSettings = BtAdapter

class PeripheralLogMessage(private val adapter: BtAdapter, private val category: String) {
    @JvmField var message = ""
    private val details = StringBuilder()

    fun put(value: Any?, key: String) {
        details.append(", ").append(key).append('=').append(value)
    }

    fun emit() {
        Log.i(category, message + details)
    }

    fun detail(key: String, value: Any?) = put(value, key)

    fun log() = emit()

    fun publish() = emit()
}
