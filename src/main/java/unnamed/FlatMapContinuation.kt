/*
 * Transforms the scope's state with an incoming value and emits any non-null result; with case 0,
 * values that are not a Step are dropped.
 */
package unnamed

internal class FlatMapContinuation<T, R, out Q : Step>(
    private val caseIndex: Int,
    private val transform: suspend (T, R) -> Q?,
) {
    suspend fun run(scope: PipelineScope<T>, value: R?) {
        // case 0 only handles values that are already steps
        if (caseIndex != 0 || value is Step) {
            val produced: Q? = transform(scope.state, value as R) ?: return
            scope.emit(produced as Q)
        }
    }
}
