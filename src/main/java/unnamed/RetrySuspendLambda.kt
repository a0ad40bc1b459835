/*
 * A suspend function object that runs FlowRunner.execute on a MappedFlow of target, with 16, 17 or
 * 18 chosen by caseIndex; any index other than 0 or 1 chooses 18.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetrySuspendLambda(private val target: LoadingState, private val caseIndex: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex) {
            0 -> FlowRunner.execute(MappedFlow(target, 16))
            1 -> FlowRunner.execute(MappedFlow(target, 17))
            else -> FlowRunner.execute(MappedFlow(target, 18))
        }
}
