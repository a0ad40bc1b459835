package unnamed

/** A piece that a language needs before the translator can listen, translate and speak it. */
enum class PackComponent { SpeechModel, VadModel, TranslationPack, SystemVoice }
