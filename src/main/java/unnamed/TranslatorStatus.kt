package unnamed

/** Where the translator stands: idle, taking a turn's audio, transcribing it, or translating and speaking it. */
enum class TranslatorStatus { IDLE, RECORDING, TRANSCRIBING, PROCESSING }
