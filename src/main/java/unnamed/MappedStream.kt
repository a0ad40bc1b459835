package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flows mapped from another (kind 2: the assistant's state as the glasses' link and wake word, a Pair). */
class MappedStream(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            val state = value as ConversationState
            collector.emit(Pair(state.glassesConnected, state.wakeWord))
        }
    }
}
