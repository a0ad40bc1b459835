// Stand-in for a view model's launch (viewModelScope.launch with its default arguments).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public interface ViewModelHolder {
    static Job launch(ViewHost host, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(host, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
