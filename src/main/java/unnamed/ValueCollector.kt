/*
 * Holds a value in a state holder and reports it once collection ends. collectValue only touches
 * each source; its finally block then marks the collector inactive and passes the listener a
 * snapshot of the value together with the dispatch flag of the current coroutine context, even
 * when an exception or cancellation occurs.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ValueCollector(
    val sources: List<ValueSource>,
    initial: Any?,
    val provider: ValueTransform,
    queue: PendingQueue,
    val listener: (snapshot: ValueSnapshot) -> Unit,
    executor: CredentialProviderFactory
) : StateFlowValue {
    val state: StateHolder = StateFactory.create(initial)
    override val value: Any?
        get() = state.value

    var active = true

    suspend fun collectValue() {
        try {
            // Each source is only null-checked here.
            for (index in 0 until sources.size) {
                sources[index].javaClass
            }
        } finally {
            val shouldDispatch = CoroutineContextHelper.shouldDispatch(coroutineContext)
            active = false
            listener(ValueSnapshot(state.value, shouldDispatch))
        }
    }
}
