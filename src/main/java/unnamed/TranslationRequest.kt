package unnamed

/** The translator's chosen languages: the one spoken here and the ones it is translated into. */
data class TranslationRequest(val from: String, val targets: List<LanguageCode>) {
    /** The same languages under the names the picker's kinds read. */
    @JvmField val sourceLanguage: String = from
    @JvmField val targetLanguages: List<LanguageCode> = targets
    @JvmField val primaryTarget: String? = targets.firstOrNull()?.code
    @JvmField val targetLanguage: String = target()
    @JvmField val languages: List<LanguageCode> = targets

    fun getSourceLanguage(): String = from

    /** The first language translated into, or the spoken one when none is chosen. */
    fun target(): String = targets.firstOrNull()?.code ?: from
}
