// Stand-in for kotlinx.coroutines' flowOf(value) (kind 4) and flow { } (kind 6) under their merged holder, and flow { } as the
// Lx link's BlockFlow: kotlinx's own builders.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Suppress("UNCHECKED_CAST")
class StatusHolder(private val kind: Int, private val value: Any?) :
    Flow<Any?> by (if (kind == 6) flow(value as suspend FlowCollector<Any?>.() -> Unit) else flowOf(value)) {
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(6, block)
}

class BlockFlow<T>(private val kind: Int, block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
