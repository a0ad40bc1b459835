/*
 * Holds composition slot helpers and coroutine timeouts. The timeout functions build a
 * TimeoutState around the caller's continuation. awaitTimeout schedules the timeout and runs the
 * block undispatched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CompositionContextHolder as ContextHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

public fun currentCompositeKeyHash(composer: SlotComposer): Int {
    return composer.compoundKeyHash.hashCode()
}

// Recupera del slot actual el contexto hijo guardado o crea y guarda uno nuevo.
public fun javaVisitedRememberValueHolder(composer: SlotComposer): ChildCompositionContext {
    composer.startGroup(206, GroupKeys.contextReference)
    if (composer.inserting) {
        markGroup(composer.writer)
    }
    // The context is created only when the slot holds no RememberedValue, and it is stored with
    // updateValue so later passes reuse it.
    var remembered: RememberedValue? = composer.nextSlot() as? RememberedValue
    if (remembered == null) {
        remembered = RememberedEntry(
            ContextHolder(
                ChildCompositionContext(
                    composer,
                    composer.compoundKeyHash,
                    composer.collectParameterInfo,
                    composer.collectSourceInfo,
                    composer.parent.observerHolder,
                ),
            ),
            -1,
        )
        composer.updateValue(remembered)
    }
    val context = (remembered.value as ContextHolder).context
    // Locals are refreshed on every pass, so a reused context sees the current scope.
    context.localsState.value = composer.currentLocalsScope()
    // This closes the group opened by startGroup above; the two must pair.
    composer.endGroup(false)
    return context
}

public fun awaitTimeout(
    timeout: TimeoutState,
    block: suspend CoroutineScope.() -> Any?
): Any? {
    // The timeout is scheduled on the Delay of the continuation's context, with the state as the
    // callback.
    val handle = ScopeHelper.delayOf(timeout.continuation.context)
        .invokeOnTimeout(timeout.timeMillis, timeout, timeout.context)
    // The scheduled handle is wrapped in a handler attached to the state, tying it to the state's
    // completion.
    registerCompletionHandler(timeout, true, DisposingHandler(handle))
    return startUndispatchedIgnoringTimeout(timeout, false, timeout, block)
}

public suspend fun withTimeoutStrict(timeoutMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    // A zero or negative limit throws before the block runs.
    if (timeoutMillis <= 0L) throw TimeoutException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        awaitTimeout(TimeoutState(timeoutMillis, continuation), block)
    }
}

public suspend fun withTimeoutOrNull(timeoutMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    // A zero or negative limit returns null without running the block.
    if (timeoutMillis <= 0L) return null
    var timeoutState: TimeoutState? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val state = TimeoutState(timeoutMillis, continuation)
            timeoutState = state
            awaitTimeout(state, block)
        }
    } catch (e: TimeoutException) {
        // Only this call's own timeout becomes null. For example, if an outer 50 ms limit expires
        // around an inner 100 ms call, the inner call rethrows the exception and the outer one
        // returns null.
        if (e.owner !== timeoutState) throw e
        return null
    }
}

/**
 * The Duration is converted to milliseconds first, so the non-positive rule above applies to it
 * too.
 */
public suspend fun withTimeoutOrNull(duration: Duration, block: suspend CoroutineScope.() -> Any?): Any? =
    withTimeoutOrNull(ScopeHelper.toMillis(duration), block)
