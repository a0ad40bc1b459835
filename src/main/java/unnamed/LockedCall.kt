package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock that keeps a [LockedCallable]'s steps from interleaving with another call's. */
typealias MutexLock = Mutex

/** A call made under a lock, giving its result. */
interface LockedCallable {
    suspend operator fun invoke(): LockedResult
}

/** What a locked call gives: the awaited result, or what one of its steps threw. */
typealias LockedResult = Result<Any?>

/** Makes the value that a [ResultSink] hands on from the buffer it gathered. */
interface Producer {
    suspend fun fetchData(buffer: Any?): Any?
}

/** Runs a locked call's steps, catching what they throw into its result. */
inline fun runTask(steps: () -> Any?): LockedResult = runCatching(steps)
