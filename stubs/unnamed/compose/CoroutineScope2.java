// Stand-in for the coroutine scope that a composition remembers (rememberCoroutineScope), as DispatchTask's controller
// and drawer kinds take it; Kotlin files name kotlinx's CoroutineScope so by a typealias, which Java can't see.
package unnamed.compose;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScope2 extends CoroutineScope {
}
