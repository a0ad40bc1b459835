package unnamed

/** A background work whose run is one suspend call; its result is the work's outcome. */
interface Worker {
    suspend fun execute(input: Any? = null): Any?
}
