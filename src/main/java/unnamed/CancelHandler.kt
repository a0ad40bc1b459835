package unnamed

/** Kind 1: when the wait for an utterance is cancelled, forgets it and stops the engine speaking it. */
class CancelHandler(
    private val engine: TextToSpeechEngine,
    private val utteranceId: String,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (engine.pending.remove(utteranceId) != null) engine.tts.stop()
    }
}
