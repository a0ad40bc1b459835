package unnamed

/** A language by its two-letter code, as the translator's packs name it. */
data class LanguageCode(@JvmField val code: String) : Language(code)
