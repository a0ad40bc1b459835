// Stand-in for ML Kit's translator log event and its details (the pair it is about).
package unnamed

class TranslatorEvent(@JvmField val details: TranslatorEventDetails)

class TranslatorEventDetails {
    @JvmField var sourceLanguage: String? = null
    @JvmField var targetLanguage: String? = null
}
