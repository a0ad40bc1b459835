// Stand-in for kotlinx.coroutines' flow operator pieces under the names SuspendCallWrapper gives them: the flow types,
// collect as invoke, catchImpl, retryWhen's predicate, ensureActive and combineInternal with its array factory and transform.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform

typealias LoadingState = MutableStateFlow<Any?>
typealias ReadOnlyState = StateFlow<Any?>
typealias UpstreamFlow = Flow<Any?>
typealias SuspendSource = Flow<Any?>

/** The collectors that SuspendBranchLambda's kinds read, under the names SuspendCallWrapper casts them to. */
typealias SuspendFunctionRef = ScanSession
typealias CollectPredicate = ValueCondition
typealias SuspendProducer = PressOrigin
typealias SuspendConsumer = EventKey
typealias SuspendAlias = AdapterNameReader
typealias SuspendTransform = ReconnectSupervisor

/** A combine's transform over four values (the BLE service's notification state). */
typealias CombineLambda = suspend (Any?, Any?, Any?, Any?) -> Any?
typealias CombineOperation = CombineLambda

/** A flow's collect, called as invoke. */
suspend operator fun Flow<Any?>.invoke(collector: FlowCollector<Any?>) = collect(collector)

/** A collector wrapping the downstream one with a captured value; values pass on unchanged. */
class FlowEmitter(downstream: FlowCollector<Any>, @JvmField val captured: Any?, private val kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val downstream = downstream as FlowCollector<Any?>

    override suspend fun emit(value: Any?) = downstream.emit(value)
}

typealias FlowFlowCollectorWrapper = FlowEmitter
typealias DigestRef = Any

/** kotlinx's catchImpl: collects [upstream] into [collector] and returns the upstream's failure, or null when it completes. */
object FlowCatcher {
    @Suppress("UNCHECKED_CAST")
    suspend fun catchErrors(upstream: Flow<Any?>, collector: FlowCollector<Any>): Throwable? {
        var downstreamFailure: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    (collector as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    downstreamFailure = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            // A failure of the downstream collector is not the upstream's to catch.
            if (e === downstreamFailure) throw e
            return e
        }
        return null
    }
}

/** retryWhen's predicate: whether to collect the upstream again after [cause], on attempt [attempt]. */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: FlowCollector<Any>, cause: Throwable, attempt: Long): Boolean
}

object CancellationCheck {
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** combineInternal's array factory. */
object ArrayFactories {
    @JvmField
    val DEFAULT: () -> Array<Any?>? = { null }

    val factory get() = DEFAULT
}

typealias CombineArrays = ArrayFactories

/** kotlinx's combineInternal: emits [function]'s step over the latest values of all [flows] whenever one of them changes. */
object FlowCombiner {
    @Suppress("UNCHECKED_CAST")
    suspend fun combineInto(collector: FlowCollector<Any>, factory: () -> Array<Any?>?, function: CombineFunction, flows: Array<out Flow<Any?>>) =
        combineTransform(*flows) { values -> function.step(this, values) }.collect(collector as FlowCollector<Any?>)

    /** combineInternal with [transform] as its step, called from Java with the continuation first. */
    @JvmStatic
    fun combine(continuation: Continuation<Any?>, collector: FlowCollector<Any?>, factory: () -> Array<Any?>?, transform: CombineTransform, flows: Array<out Flow<Any?>>): Any? =
        suspend { combineTransform(*flows) { values -> emit(transform(values)) }.collect(collector) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** A combine's transform over the values' array. */
class CombineTransform(@JvmField val function: Any?, completion: Continuation<*>?, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(values: Array<Any?>): Any? = (function as suspend (Any?, Any?) -> Any?)(values[0], values[1])
}
