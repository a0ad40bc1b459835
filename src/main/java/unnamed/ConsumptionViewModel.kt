package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.vekoby.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The user section's state: the account's AI consumption from the backend, and the error of a failed load. */
class ConsumptionViewModel(
    private val repository: ChatRepository,
    private val navigator: AppNavigator,
    private val context: Context,
) : BaseViewModel() {
    @JvmField val filter = MutableStateFlow(ConversationFilter())
    @JvmField val consumption = MutableStateFlow<ConsumptionData?>(null)

    init {
        refresh()
    }

    /** Loads the consumption again; while it loads, the loading mark shows. */
    fun refresh() {
        filter.value = ConversationFilter(false, true, null, null, null)
        viewModelScope.launch {
            try {
                consumption.value = repository.consumption()
                filter.value = ConversationFilter()
            } catch (e: Exception) {
                val title = (e as? RecoverableException)?.title ?: context.getString(R.string.error)
                filter.value = ConversationFilter(true, false, title, e.message, { filter.value = ConversationFilter() })
            }
        }
    }

    /** Opens the account's data and settings. */
    fun openSettings() = navigator.navigate(AppRoutes.SETTINGS)
}
