package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The user section's state: the account's AI consumption from the backend, and the error of a failed load. */
class ConsumptionViewModel(
    private val repository: ChatRepository,
    private val navigator: AppNavigator,
    private val context: Context,
) : BaseViewModel() {
    /** The screen's status (loading, the error dialog): ViewModelHolder's uiState, under the name that the user section reads. */
    @JvmField val filter: MutableStateFlow<*> = uiState
    @JvmField val consumption = MutableStateFlow<ConsumptionData?>(null)

    init {
        refresh()
    }

    /** Loads the consumption again; while it loads, the loading mark shows. */
    fun refresh() {
        val load: suspend () -> Unit = { consumption.value = repository.consumption() }
        launchTask(this, null, null, load as Function1<*, *>, 14)
    }

    /** Opens the account's data and settings. */
    fun openSettings() = navigator.navigate(AppRoutes.SETTINGS)
}
