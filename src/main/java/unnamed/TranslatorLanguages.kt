package unnamed

import org.koin.core.context.GlobalContext

/**
 * Puts into [state] the translator's chosen languages, the spoken one first, each with the models it still misses
 * (an unsupported language needs setting up), as the device detail's translator card shows them.
 */
suspend fun loadTranslatorLanguages(state: SnapshotMutableState) {
    val settings = GlobalContext.get().get<AppDependencies>()
    val request = settings.languages.value
    val check = GlobalContext.get().get<SyncManager>().mirror.fetch(request.from, request.targets)
    state.value = (listOf(LanguageCode(request.from)) + request.targets).distinct().map { language ->
        val missing = (check as? PackCheckMissing)?.missing?.get(language).orEmpty()
        TranslatorLanguage(language.code, (check as? PackCheckUnsupported)?.language == language.code, missing.map { it.name })
    }
}
