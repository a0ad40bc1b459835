package unnamed

import org.koin.core.context.GlobalContext

/**
 * Puts into [state] the translator's chosen languages, the spoken one first: each as needing setup until the model
 * check answers, then with the models it still misses (an unsupported language needs setting up), as the device
 * detail's translator card shows them.
 */
suspend fun loadTranslatorLanguages(state: SnapshotMutableState) {
    val request = GlobalContext.get().get<AppDependencies>().languages.value
    val languages = (listOf(LanguageCode(request.from)) + request.targets).distinct()
    state.value = languages.map { TranslatorLanguage(it.code, true, emptyList()) }
    val check = GlobalContext.get().get<SyncManager>().mirror.fetch(request.from, request.targets)
    state.value = languages.map { language ->
        val missing = (check as? PackCheckMissing)?.missing?.get(language).orEmpty()
        TranslatorLanguage(language.code, (check as? PackCheckUnsupported)?.language == language.code, missing.map { it.name })
    }
}
