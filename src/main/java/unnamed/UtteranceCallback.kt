package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Ends the wait of [TextToSpeechEngine.speak] when its utterance finishes: with the speaking time in
 * ms (null if the engine never reported the start) when there is no error, else with the error.
 */
class UtteranceCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val engine: TextToSpeechEngine,
    private val kind: Int
) : (Long?, String?) -> Unit {
    override fun invoke(startedAt: Long?, error: String?) {
        if (!continuation.isActive) return
        continuation.resume(
            if (error == null) Success(startedAt?.let { engine.clock() - it })
            else ErrorResult(ErrorCode.Unknown, error)
        )
    }
}
