package unnamed

import kotlinx.coroutines.flow.update

// Suspend work of the translation screen: loads the available languages and starts a translation.
class TranslationLoader(
    private val owner: TranslatorViewModel
) {

    suspend fun loadLanguages() {
        // Languages are sorted before they reach the UI state.
        val ids = owner.mainRepo.mirror.fetchAll().sortedWith(SortComparator(25))
        owner.uiState.update {
            it.copy(availableTranslationLanguages = ids)
        }
    }


    suspend fun launchTranslation() {
        val payload = owner.settingsRepo.cache.current.value
        // The settings are read once; target() supplies both the single target and the last
        // argument.
        owner.streamController.startTranslation(payload.source, listOf(TargetLanguage(payload.target())), payload.target())
    }
}
