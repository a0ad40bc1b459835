package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows mapped from another, by kind: 3 the synchronised list's loading flag as it is, 8 whether
 * a set of synchronised picture ids holds any (other values pass as they are).
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(if (kind == 8 && value is Set<*>) value.isNotEmpty() else value)
        }
    }
}
