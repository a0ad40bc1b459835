package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

/**
 * Collects the flow until [result] gives a value for a state, and returns that state; when none
 * does, the flow's last state (null for an empty flow).
 */
suspend fun <T> Flow<T>.withCoroutineResult(result: (T) -> Any?): T? {
    var last: T? = null
    takeWhile { state ->
        last = state
        result(state) == null
    }.collect()
    return last
}
