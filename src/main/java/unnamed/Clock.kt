package unnamed

/** Wall-clock time in milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
