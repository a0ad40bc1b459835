// Stand-in for kotlinx.coroutines' flowOf(value) (kind 4) and flow { } (kind 6) under their merged holder.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusHolder(private val kind: Int, private val value: Any?) : Flow<Any?> {
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(6, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 6) (value as suspend FlowCollector<Any?>.() -> Unit).invoke(collector) else collector.emit(value)
    }
}
