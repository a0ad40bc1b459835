package unnamed

/** Levels and times by which [SpeechTurnDetector] ends a speech turn. */
data class TurnConfig(val voiceThreshold: Int, val silenceAfterVoiceMs: Int, val noVoiceTimeoutMs: Int) {
    /** Per glasses family, by its ordinal; the families share one tuning. */
    companion object {
        val DEFAULT = TurnConfig(voiceThreshold = 1000, silenceAfterVoiceMs = 800, noVoiceTimeoutMs = 4000)
        val MODEL_1 = DEFAULT
        val MODEL_2 = DEFAULT
        val MODEL_3 = DEFAULT
    }
}
