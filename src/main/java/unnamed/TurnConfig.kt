package unnamed

/** Levels and times by which [SpeechTurnDetector] ends a speech turn. */
data class TurnConfig(val voiceThreshold: Int, val silenceAfterVoiceMs: Int, val noVoiceTimeoutMs: Int)
