// Stand-in for kotlinx.coroutines' combine over an array of flows: the latest value of each, as a list.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ListCombineFlow(private val flows: Array<Flow<Any?>>, private val kind: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        combine(*flows) { values -> values.toList() }.collect(collector)
    }
}
