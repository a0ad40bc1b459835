// Stand-in for lifecycle-viewmodel-ktx's viewModelScope under another name the Java view models use.
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScope {
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }

    /** of under the name that the pairing and the translator settings call. */
    public static CoroutineScope from(ViewModel viewModel) {
        return of(viewModel);
    }

    /** of under the name that the translator's view model calls. */
    public static CoroutineScope get(ViewModel viewModel) {
        return of(viewModel);
    }

    /** of under the name that the view models' base calls. */
    public static CoroutineScope a(ViewModel viewModel) {
        return of(viewModel);
    }
}
