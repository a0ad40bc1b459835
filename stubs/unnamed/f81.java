// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name, as Java callers cast a remembered scope to it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface f81 extends CoroutineScope {
}
