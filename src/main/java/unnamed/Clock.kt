package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/** Wall-clock time in milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()

    /** The time, once a second. */
    val flow = flow {
        while (true) {
            emit(now())
            delay(1_000)
        }
    }
}
