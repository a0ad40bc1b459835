/*
 * Runs a two-case coroutine body that acquires a MutationScheduler for the current continuation,
 * at Default priority when caseIndex is 0 and at UserInput priority otherwise. invoke builds a
 * fresh instance through create and starts it with Unit. The label field records whether acquire
 * has already been called, so a resumption checks the delivered result instead of acquiring again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatcherSwitchContinuation(
    val scheduler: MutationScheduler,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambdaBase(2, completion), qj2 {
    /**
     * 0 before acquire, 1 once acquire has been called; any other value is treated as a resume
     * before invoke.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createBlock(value, completion) as Continuation<Unit>

    /**
     * Copies keep only two cases: caseIndex 0 stays 0 and any other value becomes 1, each with
     * label reset to 0.
     */
    fun createBlock(any: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> DispatcherSwitchContinuation(scheduler, completion as Continuation<Any?>, 0)
            else -> DispatcherSwitchContinuation(scheduler, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(any: Any?, o1: Any?): Any? {
        return (create(any, o1 as Continuation<Any?>) as DispatcherSwitchContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("runBody")
    fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    label = 1
                    // label is set first so that, if acquire suspends, the resumption takes the
                    // label 1 path, rethrows a failure and otherwise returns Unit.
                    if (this.scheduler.acquire(MutationPriority.Default, this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    label = 1
                    if (this.scheduler.acquire(MutationPriority.UserInput, this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return result
    }
}
