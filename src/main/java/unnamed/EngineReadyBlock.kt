package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 0: waits for the engine's init outcome, true when it started. The completion slot of the
 * decompiled suspend lambda is left to the coroutine runtime.
 */
class EngineReadyBlock(
    private val engine: TextToSpeechEngine,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = engine.scope.await()
}
