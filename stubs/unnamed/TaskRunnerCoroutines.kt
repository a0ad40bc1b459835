// Stand-in for kotlinx.coroutines' and Kotlin's coroutine calls under the minified names that CoroutineTaskRunner uses,
// each called with the running body as its continuation; they hand on to the real ones.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

typealias TaskContinuation = Continuation<Any?>
typealias CoroutineScope2 = CoroutineScope
typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias DispatcherBase = kotlinx.coroutines.CoroutineDispatcher
typealias ResultCollector = FlowCollector<Any?>
typealias SourceFlow = Flow<Any?>
typealias TimeUnitKind = DurationUnit

object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The resumed result in the untyped form the decompiled bodies read: the value, or a failure. */
fun rawResult(result: Result<Any?>): Any? = result.getOrElse { ResultHelper.failure(it) }

fun <T> StateFlow<T>.getValue(): T = value

fun Continuation<*>.getContext(): CoroutineContext = context

fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

fun Continuation<Any?>.resumeWith(result: Any?) = ContinuationUtils.resume(this, result)

/** Runs [body] as a step of the body whose continuation is [completion]: its value, or the suspended marker. */
internal fun suspending(completion: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

internal suspend fun runBlock(block: Any?, receiver: Any?): Any? = (block as suspend (Any?) -> Any?)(receiver)

object Intercepts {
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): TaskContinuation = (continuation as Continuation<Any?>).intercepted()
}

object ScopeBuilders {
    @JvmStatic
    fun coroutineScope(block: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { kotlinx.coroutines.coroutineScope { runBlock(block, this) } }

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

object Delays {
    @JvmStatic
    fun delayMillis(millis: Long, completion: Continuation<*>): Any? = suspending(completion) { delay(millis) }

    @JvmStatic
    fun delayDuration(duration: Duration, completion: Continuation<*>): Any? = suspending(completion) { delay(duration) }

    @JvmStatic
    fun delay(millis: Long, completion: Continuation<*>): Any? = delayMillis(millis, completion)

    @JvmStatic
    fun delayFor(duration: Duration, completion: Continuation<*>): Any? = delayDuration(duration, completion)

    @JvmStatic
    fun awaitCancellation(completion: Continuation<*>): Any? = suspending(completion) { kotlinx.coroutines.awaitCancellation() }
}

object Timeouts {
    @JvmStatic
    fun withTimeoutMillis(millis: Long, block: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { withTimeout(millis) { runBlock(block, this) } }

    /** The block's result, or null when it takes longer than [millis]. */
    suspend fun runWithin(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeoutOrNull(millis, block)

    @JvmStatic
    fun withTimeoutDuration(timeout: Duration, block: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { withTimeout(timeout) { runBlock(block, this) } }
}

object DurationUnits {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}

object DurationOps {
    @JvmStatic
    fun compare(first: Duration, second: Duration): Int = first.compareTo(second)
}

object ContextRunner {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { withContext(context) { runBlock(block, this) } }
}

object ContextKeys {
    @JvmField
    val DISPATCHER: CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor

    /** No element runs under this key here, so frames are never refused. */
    @JvmField
    val GUARD_KEY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object JobOps {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context[Job]!!

    @JvmStatic
    fun cancelAndJoin(job: Job, completion: Continuation<*>): Any? = suspending(completion) { job.cancelAndJoin() }
}

/** kotlinx.coroutines' Mutex, locked and unlocked from the bodies. */
open class SuspendLock {
    private val mutex = Mutex()

    fun lock(completion: Continuation<*>): Any? = suspending(completion) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)

    fun withLock(block: Any?, completion: Continuation<*>): Any? = suspending(completion) { mutex.withLock { runBlock(block, null) } }
}

class SuspendLockImpl : SuspendLock()

object MutexOps {
    @JvmStatic
    fun withLock(lock: SuspendLock, block: Any?, completion: Continuation<*>): Any? = lock.withLock(block, completion)
}

object FlowTerminal {
    @JvmStatic
    fun firstMatching(flow: Flow<Any?>, predicate: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { flow.first { runBlock(predicate, it) as Boolean } }

    @JvmStatic
    fun collectAll(flow: Flow<Any?>, completion: Continuation<*>): Any? = suspending(completion) { flow.collect() }

    /** collectAll under the name that RetrySuspendLambda calls it by. */
    suspend fun execute(flow: Flow<*>) = flow.collect()
}

/** The flow terminals under the holder name that RetrySuspendLambda gives them. */
typealias FlowRunner = FlowTerminal

object Distinct {
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

object LatestCollector {
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, completion: Continuation<*>): Any? =
        suspending(completion) { flow.collectLatest { runBlock(action, it) } }
}

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
    suspending(completion) { collect(collector) }

fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<*>): Any? = suspending(completion) { emit(value) }

/**
 * kotlinx.coroutines' CancellableContinuationImpl as the callback bridges use it: the result comes back at once
 * when the callback already answered, else later through [delegate].
 */
class CancellableTask(mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(PENDING)

    override val context: CoroutineContext get() = delegate.context

    fun initCancellability() {}

    override fun resumeWith(result: Result<Any?>) {
        if (!state.compareAndSet(PENDING, result)) delegate.resumeWith(result)
    }

    fun getResult(): Any? {
        if (state.compareAndSet(PENDING, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<Any?>).getOrThrow()
    }

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
    }
}

object NothingGuard {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("A function returning Nothing returned")
}

object BranchGuard {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}

object FrameGuard {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("A frame clock is not available in this context")
}

/** Kotlin's string and array helpers under the names CoroutineTaskRunner uses. */
typealias TextConcat = StringFormat
typealias NumberText = StringFormat
typealias ArrayCopy = ByteUtils

/** Kotlin's monotonic time mark: a reading of the clock in nanoseconds. */
class ClockMark(@JvmField val reading: Long) {
    companion object {
        @JvmStatic
        fun elapsedSince(reading: Long): Duration = (System.nanoTime() - reading).toDuration(DurationUnit.NANOSECONDS)
    }
}

/** Kotlin's monotonic time source. */
class ClockSource {
    fun markNow() = ClockMark(System.nanoTime())
}

/** Since when a wait has lasted, against its [timeout]; no mark while nothing waits. */
class TimeoutTracker(val timeout: Duration) {
    @JvmField
    var mark: Any? = null

    @JvmField
    val timeSource = ClockSource()
}
