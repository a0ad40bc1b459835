package unnamed

/** The language settings screen's state: the chosen languages, the Wi-Fi-only choice and each language's pack. */
data class TranslationState(
    @JvmField val request: TranslationRequest,
    val wifiOnly: Boolean,
    @JvmField val packs: List<LanguagePackItem>,
    val downloads: List<LanguagePackItem>,
    val status: LanguagePickerTarget?,
    val isDownloading: Boolean,
    val downloaded: Int,
    val total: Int,
    val progress: Float,
    val error: String?,
    val lastUpdated: Long,
    val isReady: Boolean,
) {
    /** The language the picker is choosing while it is open ([status]), as the picker's kinds read it. */
    @JvmField val pickerTarget: LanguagePickerTarget? = status

    /** Whether a chosen language still misses the offline model: the speech model or its voice detection. */
    fun hasOfflineModel(): Boolean = packs.any { PackComponent.SpeechModel in it.missing || PackComponent.VadModel in it.missing }

    companion object {
        /** copy$default: each set bit of [mask] keeps that field (bit 0 request ... bit 11 isReady). */
        @JvmStatic
        fun copy(
            state: TranslationState, request: TranslationRequest?, wifiOnly: Boolean, packs: List<LanguagePackItem>?,
            downloads: List<LanguagePackItem>?, status: LanguagePickerTarget?, isDownloading: Boolean, downloaded: Int,
            total: Int, progress: Float, error: String?, lastUpdated: Long, isReady: Boolean, mask: Int,
        ): TranslationState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return TranslationState(
                if (keep(0)) state.request else request!!, if (keep(1)) state.wifiOnly else wifiOnly,
                if (keep(2)) state.packs else packs!!, if (keep(3)) state.downloads else downloads!!,
                if (keep(4)) state.status else status, if (keep(5)) state.isDownloading else isDownloading,
                if (keep(6)) state.downloaded else downloaded, if (keep(7)) state.total else total,
                if (keep(8)) state.progress else progress, if (keep(9)) state.error else error,
                if (keep(10)) state.lastUpdated else lastUpdated, if (keep(11)) state.isReady else isReady,
            )
        }
    }
}
