// Stand-in for kotlinx.coroutines' onSubscription collector (CollectorWrapper), with the flow collector and coroutine
// scope under the bare names ScopedFlowCollector gives them.
package unnamed

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** Hands each value on to [collector]; [action] is what the shared flow runs once the collector has subscribed. */
class CollectorWrapper(
    private val collector: FlowCollector,
    @JvmField val action: suspend CoroutineScope.() -> SuspendFunction,
) : FlowCollector {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
