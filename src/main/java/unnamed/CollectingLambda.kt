package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Corre [block] sobre un [StateCollector] armado con [stateFlow] y el contexto
 * de la corrutina actual.
 */
class CollectingLambda(
    private val block: suspend StateCollector.() -> Unit,
    private val stateFlow: StateFlowHolder,
    kind: Int,
) {
    /**
     * coroutineContext resolves to the receiver scope's context, not the calling coroutine's.
     */
    suspend fun CoroutineScope.collect() {
        block(
            StateCollector(
                stateFlow,
                coroutineContext,
            ),
        )
    }
}
