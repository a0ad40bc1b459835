/*
 * Collection of this Flow depends entirely on the integer in function. Each branch casts receiver
 * and argument to the types it expects and usually hands the upstream a wrapping collector built
 * from the downstream collector, that argument and a branch tag. Branch 5 re-collects after
 * failures, branch 6 ends early when its own collector aborts, and branches 7 and 8 combine an
 * array of flows. A function value paired with receiver or argument objects of other types fails
 * with a cast error only when collect runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection is chosen by [function]: [receiver] is the upstream source and
 * [argument] the value captured by the collector that wraps the downstream one.
 */
class SuspendCallWrapper(
    val receiver: Any?,
    val argument: Any?,
    val function: Int
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (function) {
            0 -> (receiver as Flow<Any>).collect(FlowEmitter(collector, argument as String, 0))
            1 -> (receiver as SourceFlow).invoke(SuspendBranchLambda(collector, argument as SuspendFunctionRef, 0))
            2 -> (receiver as LoadingState).invoke(SuspendBranchLambda(collector, argument as CaptureSyncManager, 2))
            3 -> (receiver as ReadOnlyState).invoke(SuspendBranchLambda(collector, argument as DeviceDetailViewModel, 3))
            4 -> (receiver as CollectFlow).invoke(FlowEmitter(collector, argument as String, 1))
            5 -> {
                // Collects the upstream again for as long as the predicate accepts the failure
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    // Resetting the flag on every pass means a collection that finishes without a
                    // cause ends the loop.
                    shallRetry = false
                    val cause = FlowCatcher.catchErrors(receiver as UpstreamFlow, collector)
                    if (cause != null) {
                        // attempt starts at 0 and rises only after an accepted retry, so the
                        // predicate sees 0, then 1, then 2 on consecutive failures.
                        if ((argument as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // A rejected failure leaves collect with the original cause, not a
                            // wrapped one.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            6 -> {
                // Unlike the other branches, the predicate comes first and the downstream
                // collector second here.
                val stopCollector = SuspendBranchLambda(argument as CollectPredicate, collector, 5)
                try {
                    (receiver as CollectFlow).invoke(stopCollector)
                } catch (e: CollectAbortedException) {
                    // Only the abort raised by this very collector ends the collection quietly
                    if (e.owner !== stopCollector) {
                        // An abort whose owner is a different collector is not this collection's
                        // stop and keeps propagating.
                        throw e
                    }
                    CancellationCheck.ensureActive(coroutineContext)
                }
            }
            // Branches 7 and 8 differ only in the argument type and the CombineFunction tag, 1 or
            // 2.
            7 -> FlowCombiner.combineInto(collector,CombineArrays.factory,CombineFunction(null, argument as CombineTransform, 1),(receiver as Array<Flow<Any>>))
            8 -> FlowCombiner.combineInto(collector,CombineArrays.factory,CombineFunction(null, (argument as CombineLambda) as CombineOperation, 2),(receiver as Array<Flow<Any>>))
            9 -> (receiver as Flow<Any>).collect(SuspendBranchLambda(collector, argument as StyleTransform, 9))
            10 -> (receiver as ScopedFlowCollector).invoke(FlowFlowCollectorWrapper(collector, argument as DigestRef, 1))
            11 -> (receiver as Flow<Any>).collect(SuspendBranchLambda(collector, argument as DeviceSession, 10))
            12 -> (receiver as Flow<Any>).collect(SuspendBranchLambda(collector, argument as SuspendProducer, 11))
            13 -> (receiver as ScopedFlowCollector).invoke(SuspendBranchLambda(collector, argument as SuspendConsumer, 12))
            14 -> (receiver as SuspendSource).invoke(SuspendBranchLambda(collector, argument as SuspendSink, 13))
            15 -> (receiver as SourceFlow).invoke(SuspendBranchLambda(collector, argument as SuspendAlias, 14))
            // Every value outside 0 to 16, negatives included, falls through to the final branch.
            16 -> (receiver as SuspendSource).invoke(SuspendBranchLambda(collector, argument as SuspendTransform, 16))
            else -> (receiver as CollectFlow).invoke(FlowFlowCollectorWrapper(collector, argument as DigestRef, 2))
        }
    }
}
