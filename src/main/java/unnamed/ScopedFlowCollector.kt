/*
 * Wraps a ByteSink so each collector is wrapped with block in a CollectorWrapper; replayCache
 * passes straight through.
 */
package unnamed

class ScopedFlowCollector(
    val flow: ByteSink,
    val block: suspend CoroutineScope.() -> SuspendFunction,
) : ByteSink {
    override val replayCache: List<Any?> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector): Nothing {
        flow.collect(CollectorWrapper(collector, block))
    }
}
