package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The pictures screen's loading callbacks: kind 2 marks the synchronised list loading, kind 3 loaded. */
class LoadingCallback(private val viewModel: PicturesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadingState as MutableStateFlow<PictureLoaderConfig>).update { it.copy(isLoading = kind == 2) }
    }
}
