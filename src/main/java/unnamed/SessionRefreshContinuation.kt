/*
 * Runs one of two coroutine bodies for a SessionDataManager. Case 0 collects the data store's data
 * flow, transformed through a SuspendBlock, into a CollectorBlock; any other case applies a
 * SessionUpdate to the data store. Both use label to tell a first run from a resumption after
 * suspension. When the update throws, the manager's in-memory localSessionData is replaced with a
 * copy built by SessionSnapshot.copyWith, so a failed update ends with Unit instead of
 * propagating.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionRefreshContinuation(
    val owner: SessionDataManager,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambdaBase(2, completion), qj2 {
    var label: Int = 0

    /**
     * caseIndex 0 is kept and any other value becomes 1; each copy starts with label 0.
     */
    override fun create(any: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> SessionRefreshContinuation(owner, completion as Continuation<Any?>, 0)
            else -> SessionRefreshContinuation(owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(any: Any?, o1: Any?): Any? {
        return (create(any, o1 as Continuation<Any?>) as SessionRefreshContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var result: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val lc = FlowTransform(
                        this.owner.dataStore.data(),
                        SuspendBlock(this.owner, null, 8),
                        1
                    )
                    // label is set before collecting, so a suspended collection resumes into the
                    // label 1 check, which rethrows a failure or returns Unit.
                    label = 1
                    if (lc.collect(CollectorBlock(6, this.owner), this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
                return result
            }

            else -> {
                val error: Exception
                if (label != 0) {
                    if (label != 1) {
                        Errors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the update: a failed update surfaces here
                    try {
                        ResultChecks.throwOnFailure(o)
                        return Unit
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    // This check sits outside the try, so a failure delivered at the first run
                    // still propagates instead of reaching the fallback.
                    ResultChecks.throwOnFailure(o)
                    try {
                        val store = this.owner.dataStore
                        val update = SessionUpdate(this.owner, null, 0)
                        // Set before the update so that a suspended update resumes into the label
                        // 1 branch, where a delivered failure is caught and takes the fallback.
                        label = 1
                        if (store.update(update, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // The update failed, so only the in-memory session data is refreshed
                error.message
                this.owner.localSessionData = SessionSnapshot.copyWith(
                    this.owner.localSessionData,
                    null,
                    mn6.a(),
                    null,
                    5
                )
                return Unit
            }
        }
    }
}
