package unnamed

/** The language settings screen's state: the chosen languages, the Wi-Fi-only choice and each language's pack. */
data class TranslationState(
    @JvmField val request: TranslationRequest,
    val wifiOnly: Boolean,
    val packs: List<LanguagePackItem>,
    val downloads: List<LanguagePackItem>,
    val status: TranslatorStatus?,
    val isDownloading: Boolean,
    val downloaded: Int,
    val total: Int,
    val progress: Float,
    val error: String?,
    val lastUpdated: Long,
    val isReady: Boolean,
)
