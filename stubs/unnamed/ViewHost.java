// Stand-in for a view model's host whose scope a launched task runs in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ViewHost extends CoroutineScope {
}
