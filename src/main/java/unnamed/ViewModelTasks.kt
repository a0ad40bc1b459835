package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** The view models' background tasks. */
object ViewModelTasks {
    /**
     * Runs [task] in the view model's scope and hands its result to [onSuccess]; a failure goes to
     * [onError] (a suspend (Throwable) lambda) when given, and is logged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWithProgress(viewModel: ViewModel, onSuccess: Any, onError: Any?, task: Any, mask: Int): Job =
        viewModel.viewModelScope.launch {
            val result = try {
                (task as suspend CoroutineScope.() -> Any?)(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag("ViewModelTasks").e(e)
                (onError as (suspend (Throwable) -> Unit)?)?.invoke(e)
                return@launch
            }
            (onSuccess as suspend (Any?) -> Unit)(result)
        }
}
