/*
 * Collects the shared upstream through a SuspendWorker, which is built with 22 when mode is 0 and
 * with 27 for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FlowAdapter(
    private val upstream: SharedFlow<Any?>,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val worker = SuspendWorker(collector, if (mode == 0) 22 else 27)
        upstream.collect(worker)
    }
}
