/*
 * Holds the translator settings screen state in one MutableStateFlow and keeps its pack list in
 * step with the chosen languages. A check runs at start and again each time the chosen languages
 * change. Each check asks repository.mirror.fetch about the source and target languages and merges
 * the PackCheck result into per-language items. Existing items keep their selection and progress.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TranslatorSettingsViewModel(
    val repository: SyncManager,
    val packManager: TranslatorManager,
    @JvmField val settings: AppDependencies
) : BaseViewModel() {

    /**
     * The Wi-Fi-only flag defaults to true when the preference has never been stored.
     */
    val _state = MutableStateFlow(
        TranslationState(
            settings.languages.value,
            settings.prefs.getBoolean("translator_wifi_only", true),
            emptyList(),
            emptyList(),
            null,
            false,
            0,
            0,
            0f,
            null,
            0L,
            false
        )
    )
    /**
     * Exposes the mutable flow itself, and contentState is the same object, so collectors of
     * either see every update.
     */
    @JvmField
    val state = _state

    /** The screen frame's state (loading, error, form) and the list's state, as the settings screen collects them. */
    @JvmField
    val uiState = MutableStateFlow(ScreenState(false, null, null, null))
    @JvmField
    val contentState = state

    init {
        // Пересчитываем пакеты при смене языков
        settings.languages
            .drop(1)
            .onEach { updateAvailability() }
            .launchIn(viewModelScope)
        viewModelScope.launch { startLoading() }
        startLoading()
    }

    fun startLoading() {
        viewModelScope.launch {
            updateAvailability()
        }
    }

    /** Checks the chosen languages' packs again. */
    fun refresh() = startLoading()

    fun setStatus(status: LanguagePickerTarget?) {
        _state.update { it.copy(status = status) }
    }

    /**
     * Only items whose id matches are replaced; an unknown id leaves the list unchanged.
     * MutableStateFlow.update may run its lambda more than once under contention.
     */
    fun updateItem(id: String, update: (LanguagePackItem) -> LanguagePackItem) {
        _state.update { s ->
            val newPacks = s.packs.map { if (it.id == id) update(it) else it }
            s.copy(packs = newPacks)
        }
    }

    suspend fun updateAvailability() {
        val ts = repository.fetchNowMs()
        // The timestamp and isReady are set before the fetch, so they do not wait for the fetch to
        // finish.
        _state.update { it.copy(lastUpdated = ts, isReady = true) }
        val r = settings.languages.value

        // Проверка недостающих компонентов для исходного и целевых языков
        val mapsRes = repository.mirror.fetch(r.from, r.targets)
        // Missing components exist only for a PackCheckMissing, and an unsupported language only
        // for a PackCheckUnsupported; any other result gives neither.
        val maps = (mapsRes as? PackCheckMissing)?.missing ?: emptyMap()
        val dl = (mapsRes as? PackCheckUnsupported)?.language

        _state.update { current ->
            val codes = listOf(LanguageCode(r.from)) + r.targets

            // Оставляем только нужные, сохраняя выбор пользователя (isSelected)
            val mergedPacks = codes.map { code ->
                val id = code.code
                val old = current.packs.find { it.id == id }
                LanguagePackItem(
                    id,
                    id == r.from,
                    maps[code] ?: emptySet(),
                    if (dl == null) false else id == dl,
                    old != null && old.isSelected,
                    old?.progress
                )
            }

            current.copy(request = r, packs = mergedPacks)
        }
    }

    /** The languages to pick from: for the spoken one, any other; for a travel language, those not chosen yet. */
    fun pickable(source: Boolean): List<LanguageCode> {
        val r = settings.languages.value
        // Sorted by the raw code strings before wrapping. The spoken language is always excluded;
        // when source is false, already chosen targets are excluded too.
        return SpeechModelPaths.supportedLanguages.sorted().map { LanguageTag(it) }
            .filter { it.code != r.from && (source || it !in r.targets) }
    }
}
