package unnamed

/** A language by its ISO 639-1 code, such as "es". */
data class LanguageTag(@JvmField val code: String)
