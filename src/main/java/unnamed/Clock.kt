package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/** Wall-clock time in milliseconds. */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** OkHttp's offset and count check of a request body's bytes. */
    @JvmStatic
    fun tick(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException("size=$size offset=$offset count=$count")
    }

    /** The time, once a second. */
    val flow = flow {
        while (true) {
            emit(now())
            delay(1_000)
        }
    }
}
