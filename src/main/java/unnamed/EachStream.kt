package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flows that run a suspend action on each value before passing it on (onEach; kind 2). */
class EachStream(private val source: Flow<*>, private val action: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val each = action as suspend (Any?) -> Unit
        source.collect { value ->
            each(value)
            collector.emit(value)
        }
    }
}
