package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

// Runs the block and sets the flag on the state it returns
fun freezingUpdate(block: suspend (UserState) -> UserState): suspend (UserState) -> UserState = { current ->
    val result = block(current)
    (result.state.frozen as AtomicBoolean).set(true)
    result
}

// Hands a copy of the current entries to the block and returns that copy
fun mutableCopyUpdate(block: suspend (UserState) -> Unit): suspend (UserState) -> UserState = { current ->
    val map = current.asMap()
    val copy = LinkedHashMap(map)
    val mutable = UserState(copy, false)
    block(mutable)
    mutable
}

fun scopeBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
