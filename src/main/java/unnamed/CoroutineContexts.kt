package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Connect work runs on IO; link bookkeeping on one thread at a time, so a check and its update never interleave. */
class CoroutineContexts {
    val workContext: CoroutineContext = Dispatchers.IO
    val stateDispatcher: CoroutineContext = Dispatchers.Default.limitedParallelism(1)
}
