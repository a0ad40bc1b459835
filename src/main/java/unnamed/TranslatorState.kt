package unnamed

/**
 * The live translator screen's state: what the session is doing (status text and flags), what the
 * chosen languages still miss, the languages, the turns so far, and the open language picker.
 */
data class TranslatorState @JvmOverloads constructor(
    @JvmField val statusRes: Int,
    @JvmField val isRecording: Boolean,
    @JvmField val isTranscribing: Boolean,
    @JvmField val isProcessing: Boolean,
    @JvmField val missing: Map<LanguageCode, Set<PackComponent>>,
    @JvmField val unsupportedLanguage: String?,
    @JvmField val sourceLanguage: String,
    @JvmField val targetLanguage: String,
    @JvmField val messages: List<TranslatedTurn>,
    @JvmField val availableTranslationLanguages: List<LanguageCode>,
    @JvmField val progress: Int,
    @JvmField val targetLanguages: List<LanguageCode>,
    @JvmField val paused: Boolean,
) : TranslatorUiState(
    isRecording, isTranscribing || isProcessing, progress, availableTranslationLanguages, targetLanguages, targetLanguage,
    messages.map { Turn(it, if (it.language == sourceLanguage) 2 else 1) },
) {
    /** The open language picker (0 none, 1 the spoken language, 2 the target), kept in [progress] as setProgress writes it. */
    @JvmField val pickerMode: Int = progress

    companion object {
        /** What the screen shows before the session and the language check report. */
        @JvmField
        val DEFAULT = TranslatorState(
            com.vekoby.app.R.string.translator_preparing, false, false, false, emptyMap(), null, "es", "en",
            emptyList(), emptyList(), 0, emptyList(), false,
        )

        /** copy() as Java calls it: each field whose bit is set in [mask] keeps the state's value. */
        @JvmStatic
        fun copy(
            state: TranslatorState, statusRes: Int, isRecording: Boolean, isTranscribing: Boolean, isProcessing: Boolean,
            missing: Map<LanguageCode, Set<PackComponent>>?, unsupportedLanguage: String?, sourceLanguage: String?,
            targetLanguage: String?, messages: List<TranslatedTurn>?, availableTranslationLanguages: List<LanguageCode>?,
            progress: Int, targetLanguages: List<LanguageCode>?, paused: Boolean, mask: Int,
        ): TranslatorState = TranslatorState(
            if (mask and 1 != 0) state.statusRes else statusRes,
            if (mask and 2 != 0) state.isRecording else isRecording,
            if (mask and 4 != 0) state.isTranscribing else isTranscribing,
            if (mask and 8 != 0) state.isProcessing else isProcessing,
            if (mask and 16 != 0) state.missing else missing!!,
            if (mask and 32 != 0) state.unsupportedLanguage else unsupportedLanguage,
            if (mask and 64 != 0) state.sourceLanguage else sourceLanguage!!,
            if (mask and 128 != 0) state.targetLanguage else targetLanguage!!,
            if (mask and 256 != 0) state.messages else messages!!,
            if (mask and 512 != 0) state.availableTranslationLanguages else availableTranslationLanguages!!,
            if (mask and 1024 != 0) state.progress else progress,
            if (mask and 2048 != 0) state.targetLanguages else targetLanguages!!,
            if (mask and 4096 != 0) state.paused else paused,
        )
    }
}
