/*
 * Runs one of two suspend jobs for a TranslatorViewModel, chosen by kind. Kind 0 loads the
 * supported languages into the UI state, sorted by code, and any other value starts a translation
 * from the saved settings.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

// Suspend work of the translation screen: loads the available languages and starts a translation.
class TranslationLoader(
    private val owner: TranslatorViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * The chosen job starts directly in the caller's coroutine and returns its result, or
     * COROUTINE_SUSPENDED when it suspends.
     */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { if (kind == 0) loadLanguages() else launchTranslation() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun loadLanguages() {
        val ids = owner.mainRepo.mirror.supportedLanguages().sortedBy { it.code }
        // update retries the lambda if the state changes in the meantime; the current state must
        // be a TranslatorState or the cast fails.
        owner.uiState.update {
            (it as TranslatorState).copy(availableTranslationLanguages = ids)
        }
    }


    suspend fun launchTranslation() {
        val payload = owner.settingsRepo.settingsState.value
        owner.streamController.startTranslation(payload.from, listOf(LanguageTag(payload.target())), payload.target())
    }
}
