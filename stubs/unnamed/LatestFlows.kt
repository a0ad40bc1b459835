// Stand-ins for kotlinx.coroutines' flow operators under minified names: transformLatest (ZipFlow), mapLatest's block (MapLatestBlock), onStart (StartedFlow).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST")
class ZipFlow(transform: Any, upstream: Flow<Any?>, context: CoroutineContext, capacity: Int, kind: Int) :
    Flow<Any?> by upstream.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit).flowOn(context)

/** The block of mapLatest: emits what the transform gives for each value. */
@Suppress("UNCHECKED_CAST")
class MapLatestBlock(private val transform: Any, completion: Continuation<*>?, private val kind: Int) :
    Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, completion: Continuation<Unit>): Any? =
        suspend { collector.emit((transform as suspend (Any?) -> Any?)(value)) }.startCoroutineUninterceptedOrReturn(completion)
}

@Suppress("UNCHECKED_CAST")
class StartedFlow(action: Any, upstream: Flow<Any?>) :
    Flow<Any?> by upstream.onStart(action as suspend FlowCollector<Any?>.() -> Unit)
