// Stand-in for kotlinx.coroutines' onEach flow: each value of upstream goes through action before it is emitted; kind 2 is onEach.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class SuspendFlow(private val upstream: Flow<Any?>, private val action: suspend (Any?) -> Unit, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}

/** The onEach flow under another minified name. */
class CollectFlow(upstream: Flow<Any?>, action: suspend (Any?) -> Unit, kind: Int) : SuspendFlow(upstream, action, kind)
