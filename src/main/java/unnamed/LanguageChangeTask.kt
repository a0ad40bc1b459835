package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A language's translation model changed from the settings (kind 1 downloaded, 0 deleted), then the chosen languages'
 * packs checked again. A failed download stays on its item as the download error.
 */
class LanguageChangeTask(
    private val viewModel: TranslatorSettingsViewModel,
    private val code: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            viewModel.updateItem(code) { it.copy(progress = 0f, error = null) }
            val result = viewModel.packManager.downloadModel(code)
            viewModel.updateItem(code) { it.copy(progress = null, error = (result as? ErrorResult)?.message) }
        } else {
            viewModel.packManager.deleteModel(code)
        }
        viewModel.updateAvailability()
    }
}
