// Stands in for the Compose runtime and kotlinx.coroutines internals that TimeoutUtils (R8-merged copies of
// rememberCompositionContext and withTimeout) names. The composition context keeps what a subcomposition would inherit;
// the stand-in runs no subcomposition. The timeout is a real coroutine over kotlinx's AbstractCoroutine, timed by the
// dispatcher's Delay.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/** The composer under the name TimeoutUtils gives it. */
typealias SlotComposer = Composer

/** Compose's group keys: 206 is a composition context's reference group, keyed by this object. */
object GroupKeys {
    @JvmField
    val contextReference = Any()
}

/** startGroup with an object key: the stand-in keys groups by their int key alone. */
fun Composer.startGroup(key: Int, objectKey: Any?) = startGroup(key)

/** The slot writer: the stand-in writes slots through the composer itself. */
val Composer.writer: Composer get() = this

/** Marks the group as holding a composition context, which the stand-in's tooling never reads. */
fun markGroup(writer: Composer) {}

/** Whether the composer keeps parameter and source information for tooling: the stand-in has no tooling. */
val Composer.collectParameterInfo: Boolean get() = false
val Composer.collectSourceInfo: Boolean get() = false

/** The composition's observer holder, which the stand-in has none of. */
val Map<CompositionLocalKey, Any?>.observerHolder: Any? get() = null

/** CompositionContextImpl: what a subcomposition under this point inherits, its composition locals refreshed each pass. */
class ChildCompositionContext(
    @JvmField val composer: Composer,
    @JvmField val compoundHashKey: Int,
    @JvmField val collectingParameterInformation: Boolean,
    @JvmField val collectingSourceInformation: Boolean,
    @JvmField val observerHolder: Any?,
) : pk2 {
    val localsState: MutableState = SnapshotMutableState(emptyMap<CompositionLocalKey, Any?>())
}

/** A remembered slot value (RememberObserverHolder). */
open class RememberedValue(@JvmField val value: Any?)

class RememberedEntry(value: Any?, @JvmField val after: Int) : RememberedValue(value)

/** CompositionContextHolder: keeps the context remembered in its group (ContextHolder to TimeoutUtils, by import). */
class CompositionContextHolder(@JvmField val context: ChildCompositionContext)

/** TimeoutCancellationException: the timeout's owner ([owner]) tells one timeout from another. */
class TimeoutException(message: String, @JvmField val owner: Job?) : CancellationException(message)

/** TimeoutCoroutine: the block's scope, cancelled when it runs as the timer's task; it resumes [continuation] once done. */
class TimeoutState(@JvmField val timeMillis: Long, @JvmField val continuation: Continuation<Any?>) :
    AbstractCoroutine<Any?>(continuation.context, true, true), Runnable {
    // 0 undecided, 1 the caller suspended (completion resumes it), 2 completed before the caller returned.
    private val decision = AtomicInteger(0)

    override fun run() {
        cancelCoroutine(TimeoutException("Timed out waiting for $timeMillis ms", this))
    }

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        if (decision.compareAndSet(0, 2)) return
        continuation.intercepted().resumeWith(outcome())
    }

    /** Whether the caller may suspend: false once the coroutine completed. */
    fun trySuspend(): Boolean = decision.compareAndSet(0, 1)

    fun outcome(): Result<Any?> {
        val error = getCompletionExceptionOrNull()
        @Suppress("UNCHECKED_CAST")
        return if (error != null) Result.failure(error) else Result.success(completedValue())
    }

    private var value: Any? = null

    override fun onCompleted(value: Any?) {
        this.value = value
    }

    private fun completedValue(): Any? = value

}

/** context.delay: the dispatcher's Delay, else a timer over kotlinx's default one. */
object ScopeHelper {
    @JvmStatic
    fun delayOf(context: CoroutineContext): TimerSource = TimerSource(context[ContinuationInterceptor] as? Delay ?: DefaultTimer)

    @JvmStatic
    fun toMillis(duration: Duration): Long = if (duration.isPositive()) duration.inWholeMilliseconds.coerceAtLeast(1L) else 0L

    private object DefaultTimer : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val handle = invokeOnTimeout(timeMillis, Runnable { continuation.resumeWith(Result.success(Unit)) }, continuation.context)
            continuation.invokeOnCancellation { handle.dispose() }
        }
    }
}

/** A Delay as the timeout arms it: the task runs once the time is up, unless the handle is disposed first. */
class TimerSource(private val delay: Delay) {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(timeMillis, block, context)
}

/** DisposeOnCompletion: releases the handle once the job completes. */
class DisposingHandler(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** invokeOnCompletion (not on cancelling), run at once if the job is done already. */
fun registerCompletionHandler(job: Job, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
    job.invokeOnCompletion(false, invokeImmediately, handler)

/**
 * startUndispatchedOrReturnIgnoreTimeout: runs the block in this thread until it suspends. A block that returns at once
 * completes the coroutine and its result is returned (or its failure thrown), except that this coroutine's own timeout
 * yields the block's value unless [alwaysRethrow].
 */
fun startUndispatchedIgnoringTimeout(
    coroutine: TimeoutState, alwaysRethrow: Boolean, receiver: CoroutineScope, block: suspend CoroutineScope.() -> Any?,
): Any? {
    val returned = try {
        Result.success(block.startCoroutineUninterceptedOrReturn(receiver, coroutine))
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (returned.getOrNull() === COROUTINE_SUSPENDED) {
        return if (coroutine.trySuspend()) COROUTINE_SUSPENDED else coroutine.outcome().getOrThrow()
    }
    coroutine.resumeWith(returned)
    if (coroutine.trySuspend()) return COROUTINE_SUSPENDED
    val outcome = coroutine.outcome()
    val error = outcome.exceptionOrNull() ?: return outcome.getOrNull()
    val ownTimeout = error is TimeoutException && error.owner === coroutine
    return when {
        alwaysRethrow || !ownTimeout -> throw error
        returned.isFailure -> throw returned.exceptionOrNull()!!
        else -> returned.getOrNull()
    }
}
