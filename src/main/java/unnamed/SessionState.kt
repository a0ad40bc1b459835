package unnamed

/** Where a [SpeechTranslationSession] stands: idle, taking a turn's audio, transcribing it, or translating and speaking it. */
sealed interface SessionState

object IdleState : SessionState

object RecordingState : SessionState

object TranscribingState : SessionState

object ProcessingState : SessionState
