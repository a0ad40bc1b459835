// Stand-in for lifecycle-viewmodel-ktx's viewModelScope under another name the Java view models use.
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScope {
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }
}
