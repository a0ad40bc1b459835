package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Downloads the translation packs that the chosen languages miss, one after another, then, when
 * [withOfflineModel], installs the offline speech model (LocalSpeechModels.install, over Wi-Fi only
 * while the settings say so), counting each step in the settings' state against [total]; then
 * checks the packs again. The last step that failed is the state's error.
 */
class ReloadPacks(
    private val viewModel: TranslatorSettingsViewModel,
    private val withOfflineModel: Boolean,
    private val missing: Collection<LanguageTag>,
    private val total: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel._state.update { it.copy(isDownloading = true, downloaded = 0, total = total, error = null) }
        for ((index, tag) in missing.withIndex()) {
            val result = viewModel.packManager.downloadModel(tag.code)
            viewModel._state.update { it.copy(downloaded = index + 1, error = (result as? ErrorResult)?.message ?: it.error) }
        }
        if (withOfflineModel) {
            val result = viewModel.repository.repo.install(viewModel._state.value.wifiOnly)
            viewModel._state.update { it.copy(downloaded = total, error = (result as? ErrorResult)?.message ?: it.error) }
        }
        viewModel._state.update { it.copy(isDownloading = false) }
        viewModel.updateAvailability()
        return kotlin.Unit
    }
}
