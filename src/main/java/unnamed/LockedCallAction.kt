/*
 * Runs one producer-to-sink exchange under a mutex: it takes the sink's buffer, fetches data for
 * it, dispatches the data and awaits the result inside runTask, and it releases the mutex even
 * when that fails.
 */
package unnamed

internal class LockedCallAction(
    private val `producer`: Producer,
    private val `scope`: ResultSink,
    private val `mutex`: MutexLock,
) : LockedCallable {
    override suspend operator fun invoke(): LockedResult {
        mutex.lock()
        try {
            return runTask {
                val foreground = producer.fetchData(scope.consumeBuffer())
                scope.dispatch(foreground)
                scope.awaitResult()
            }
        } finally {
            mutex.unlock()
        }
    }
}
