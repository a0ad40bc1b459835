// Stand-in for kotlinx.coroutines' CoroutineScope under the name a view model's launches take it by.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
