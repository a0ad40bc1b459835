package unnamed

/** The components each language still misses (languages with nothing missing are left out). */
data class PackCheckMissing(val missing: Map<LanguageCode, Set<PackComponent>>) : PackCheck
