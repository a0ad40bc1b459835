package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the synchronised pictures' ids to a set of them (kind 0). */
class PictureMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { rows -> collector.emit((rows as List<*>).toSet()) }
    }
}
