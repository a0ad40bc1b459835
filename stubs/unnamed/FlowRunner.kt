// Stand-in for kotlinx.coroutines' terminal Flow.collect() under a renamed holder.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object FlowRunner {
    /** Collects [flow] to its end, dropping its values. */
    suspend fun execute(flow: Flow<*>) = flow.collect()
}
