// Stand-in for androidx.lifecycle's viewModelScope under the minified name that the pairing's result handler reads.
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class f87 {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }
}
