/*
 * Runs one of four suspendable bodies chosen by kind, each built as a resumable state machine. In
 * it, label records where to continue, and owner, params and scope keep values that must outlive a
 * suspension. invoke first gets a fresh instance from create, which copies the captured values
 * plus the incoming value, then runs its body; later resumptions enter through invokeSuspend,
 * which branches on kind, then label. Kind 0 feeds commands from a queue's channel to
 * queue.execute, kind 1 keeps per-table counts around a registration with tracker.i, kind 2 runs a
 * block for a state, and kind 3 performs a WiFi transfer.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext as y71
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as f81
import unnamed.CoroutineContinuation as l61

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask : ie6, qj2 {
    /**
     * Resume point: 0 on the first run, afterwards the step following the last suspension; any
     * value a kind does not handle ends in IllegalStateException.
     */
    var label = 0
    /**
     * Fixed by the constructor used (0 queue, 1 table tracker, 2 lifecycle state, 3 WiFi transfer)
     * and copied by create, so each instance built from another runs the same body.
     */
    val kind: Int
    /**
     * The only captured value that is never reassigned: the queue, table ids, state or session
     * holder, depending on kind.
     */
    val target: Any?
    var owner: Any? = null
    /**
     * Slot shared by all kinds: constructors fill owner, params and scope with captured arguments,
     * and the bodies later overwrite them with locals that must outlive a suspension, so their
     * meaning depends on kind and label.
     */
    var params: Any? = null
    /**
     * Holds the value passed to create for kinds 0, 1 and 3, but the observer for kind 2.
     */
    var scope: Any? = null

    constructor(holder: WifiSessionHolder, request: TransferRequest, completion: l61?) : super(2, completion) {
        kind = 3
        target = holder
        params = request
    }

    constructor(queue: CommandQueue, completion: l61?) : super(2, completion) {
        kind = 0
        target = queue
    }

    constructor(tracker: xv6, tableIds: IntArray, tableNames: Array<String>, completion: l61?) : super(2, completion) {
        kind = 1
        owner = tracker
        target = tableIds
        params = tableNames
    }

    /**
     * Kind 2 fills all four slots, including scope, which is why create does not store the
     * incoming value for this kind.
     */
    constructor(ref: id5, state: y85, lifecycleOwner: ek3, observer: zc7, completion: l61?) : super(2, completion) {
        kind = 2
        owner = ref
        target = state
        params = lifecycleOwner
        scope = observer
    }

    /**
     * Builds the instance that actually runs: a new CoroutineTask of the same kind with the same
     * captured values, plus the incoming value in scope except for kind 2. The receiver's own
     * label and slots are left untouched.
     */
    @JvmName("createTask")
    fun create(value: Any?, completion: l61): l61 =
        when (kind) {
            0 -> CoroutineTask(target as CommandQueue, completion).also { it.scope = value }
            1 -> CoroutineTask(owner as xv6, target as IntArray, params as Array<String>, completion).also { it.scope = value }
            2 -> CoroutineTask(owner as id5, target as y85, params as ek3, scope as zc7, completion)
            else -> CoroutineTask(target as WifiSessionHolder, params as TransferRequest, completion).also { it.scope = value }
        }

    /**
     * Generic entry point; it only casts the completion and the returned continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = create(value, completion as l61) as Continuation<Unit>

    /**
     * For kind 1 it reports COROUTINE_SUSPENDED whatever the body returned; that body's only
     * normal return is COROUTINE_SUSPENDED anyway, since it ends by waiting on tracker.i.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val task = create(value, completion as l61) as CoroutineTask
        return when (kind) {
            1 -> {
                task.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }

            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Resumption entry: rawResult unwraps the Result, so the body receives the plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("runBody")
    fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0: label 1 resumes after queue.channel.m delivered a command, label 2 after
            // queue.execute finished; both rejoin the receive loop below.
            0 -> {
                val queue = target as CommandQueue
                val activeScope: f81
                when (label) {
                    0 -> {
                        gf8.f(result)
                        activeScope = scope as f81
                    }

                    1 -> {
                        val executor = params as CommandExecutor
                        val resumedQueue = owner as CommandQueue
                        activeScope = scope as f81
                        try {
                            gf8.f(result)
                            // The resumed value is the received command; it runs with the queue
                            // and executor saved before the suspension, not with the queue's
                            // current executor.
                            val command = result as Command
                            scope = activeScope
                            // Label 2 needs only the scope, so the queue and executor slots are
                            // cleared before suspending in execute.
                            owner = null
                            params = null
                            label = 2
                            if (resumedQueue.execute(executor, command, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            queue.worker = null
                            throw e
                        }
                    }

                    2 -> {
                        activeScope = scope as f81
                        try {
                            gf8.f(result)
                        } catch (e: Throwable) {
                            queue.worker = null
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Takes commands from the channel and runs them while the scope is active.
                try {
                    while (rx8.g(activeScope.coroutineContext)) {
                        // The executor is read again on each pass and saved in params, so a
                        // resumption at label 1 uses the one chosen before the receive.
                        val executor = queue.executor
                        scope = activeScope
                        owner = queue
                        params = executor
                        label = 1
                        val received = queue.channel.m(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val command = received as Command
                        scope = activeScope
                        owner = null
                        params = null
                        label = 2
                        if (queue.execute(executor, command, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    queue.worker = null
                    throw e
                }
                // Reached when the loop condition fails; queue.worker is cleared here as on the
                // failures caught above, then the body returns Unit.
                queue.worker = null
                return Unit
            }

            // Kind 1: label 1 resumes with the result of sr8.a, label 2 after zl8.e, and label 3
            // after the wait on tracker.i, where the body throws qc3 so the catch below releases
            // the counts.
            1 -> {
                val tableIds = target as IntArray
                val tracker = owner as xv6
                lateinit var collector: bc2
                when (label) {
                    0 -> {
                        gf8.f(result)
                        collector = scope as bc2
                        val states = tracker.h
                        val lock: ReentrantLock = states.a
                        lock.lock()
                        // Counts one more observer per table; the triggers need a sync when a table gets its first one.
                        val needsSync = try {
                            var added = false
                            for (tableId in tableIds) {
                                // Post-increment compares the old count: for ids [4, 7] with
                                // counts 0 and 2, table 4 becomes 1 and sets d and added, table 7
                                // becomes 3.
                                if (states.b[tableId]++ == 0L) {
                                    states.d = true
                                    added = true
                                }
                            }
                            added || states.d || states.f
                        } finally {
                            lock.unlock()
                        }
                        // When no sync is needed, label stays 0 and the body goes straight to the
                        // registration below.
                        if (needsSync) {
                            scope = collector
                            label = 1
                            // label is set before each call, so a suspension resumes in the
                            // matching branch with the collector restored from scope.
                            val transactionContext = sr8.a(tracker.a, false, this)
                            if (transactionContext === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            scope = collector
                            label = 2
                            if (zl8.e(transactionContext as y71, kq4(tracker, null, 12), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        collector = scope as bc2
                        gf8.f(result)
                        scope = collector
                        label = 2
                        if (zl8.e(result as y71, kq4(tracker, null, 12), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    2 -> {
                        collector = scope as bc2
                        gf8.f(result)
                    }

                    3 -> {}

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 3) {
                        gf8.f(result)
                        throw qc3()
                    }
                    val ref = id5()
                    val invalidations = tracker.i
                    // The forwarder gets the collector, the table names from params and the ids;
                    // scope is cleared because label 3 needs no collector.
                    val forwarder = io0(ref, collector, params as Array<String>, tableIds)
                    scope = null
                    label = 3
                    // The result of invalidations.n is not checked: the body always suspends here
                    // and leaves only through a resumption at label 3 or an exception.
                    invalidations.n(forwarder, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Releases the observer counts taken above.
                    val states = tracker.h
                    val lock: ReentrantLock = states.a
                    lock.lock()
                    try {
                        var removed = false
                        for (tableId in tableIds) {
                            // Mirrors the increment: a table whose count drops from 1 to 0 sets d,
                            // for example the last observer of table 4 leaving.
                            if (states.b[tableId]-- == 1L) {
                                states.d = true
                                removed = true
                            }
                        }
                        if (!removed && !states.d) {
                            states.f
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The original exception is rethrown once the counts are released and the lock
                    // is unlocked.
                    throw e
                }
            }

            // Kind 2: observer, lifecycleOwner and state come straight from the constructor slots,
            // since create does not overwrite them.
            2 -> {
                val observer = scope as zc7
                val lifecycleOwner = params as ek3
                val state = target as y85
                when (label) {
                    0 -> {
                        gf8.f(result)
                        // Only when owner.g holds a v34 is its h set from state.x before the block
                        // runs.
                        val pending = (owner as id5).g as v34?
                        if (pending != null) {
                            pending.h = br8.a(state.x)
                        }
                        try {
                            // label is set before zl8.e so a suspension resumes at label 1;
                            // uiContext is derived from this coroutine's own context.
                            label = 1
                            val block = x85(state, null)
                            val uiContext = qq7.c(context)
                            if (zl8.e(state.a, o9(state, block, uiContext, null, 11), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // lifecycle.c(observer) is called on the failures caught here and
                            // after a normal finish, so both endings make the same call.
                            lifecycleOwner.lifecycle.c(observer)
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            gf8.f(result)
                        } catch (e: Throwable) {
                            lifecycleOwner.lifecycle.c(observer)
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                lifecycleOwner.lifecycle.c(observer)
                return Unit
            }

            else -> {
                // Kind 3: label 1 resumes after client.execute, label 2 after collector.f; ref is
                // kept in owner so ref.g can be read once the transfer ends.
                lateinit var collector: bc2
                val ref: hd5
                when (label) {
                    0 -> {
                        gf8.f(result)
                        collector = scope as bc2
                        val holder = target as WifiSessionHolder
                        // Both the session and the HTTP client must be present on the holder; a
                        // missing one fails the run with IllegalStateException before any request
                        // is sent.
                        val session = holder.session as WifiSession?
                            ?: throw IllegalStateException("No hay sesion de WiFi abierta")
                        val client = holder.httpClient as WifiHttpClient?
                            ?: throw IllegalStateException("Sin cliente HTTP")
                        ref = hd5()
                        val request = params as TransferRequest
                        // The callback shares ref with this body, and the WifiTransferResult below
                        // is built from ref.g.
                        val callback = TransferCallback(ref, collector, null, 2)
                        scope = collector
                        owner = ref
                        label = 1
                        if (client.execute(session, request, callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = scope as bc2
                        ref = owner as hd5
                        gf8.f(result)
                    }

                    2 -> {
                        gf8.f(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // scope and owner are cleared because the resumption at label 2 only passes the
                // result to gf8.f and returns Unit.
                val finished = WifiTransferResult(ref.g)
                scope = null
                owner = null
                label = 2
                if (collector.f(finished, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
