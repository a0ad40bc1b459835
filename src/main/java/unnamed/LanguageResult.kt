package unnamed

/** The language that a text was identified as, and how sure the identifier is. */
data class LanguageResult(val languageCode: String, val confidence: Float)
