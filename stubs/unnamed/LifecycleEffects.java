// Stand-in for lifecycle-runtime-compose's lifecycle effect: while the screen is composed, its handler gets each event of the
// lifecycle owner (LocalLifecycleOwner when none is given), first those that bring it up to the owner's state.
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffects {
    public static void observe(Object key, Object lifecycleOwner, Function1 onEvent, Composer composer, int changed) {
        LifecycleOwner owner = (LifecycleOwner) (lifecycleOwner != null ? lifecycleOwner : composer.consume(LifecycleLocals.owner));
        Effects.DisposableEffect(key, owner, scope -> {
            LifecycleEventObserver observer = (source, event) -> onEvent.invoke(event);
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer);
    }
}
