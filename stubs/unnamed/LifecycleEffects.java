// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect: the screen's handler gets ON_START when the screen enters the composition (the host is started while it composes) and ON_STOP when it leaves.
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffects {
    public static void observe(Object key, Object lifecycleOwner, Function1 onEvent, Composer composer, int changed) {
        Effects.DisposableEffect(key, scope -> {
            onEvent.invoke(Lifecycle.Event.ON_START);
            return (Function0) () -> onEvent.invoke(Lifecycle.Event.ON_STOP);
        }, composer);
    }
}
