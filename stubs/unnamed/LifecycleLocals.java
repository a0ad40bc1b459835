// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner: the activity, which the host view's context is.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleLocals {
    public static final CompositionLocalKey owner = new CompositionLocalKey(14, () -> ProcessLifecycleOwner.get());
}
