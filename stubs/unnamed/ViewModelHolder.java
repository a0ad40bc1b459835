// Stands in for the first commit's ViewModelHolder (left out) as DispatchFunction4 reaches it: a view model's type and
// kotlinx.coroutines' launch with its default arguments. Once that file compiles, launch moves there and this goes.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public interface ViewModelHolder {
    /** Launcher.launch under the name DispatchFunction4 calls it by. */
    static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }
}
