// Stand-in for Compose runtime's effects under their file class's name (EffectsKt), as the translator screen calls them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.DisposableEffect(key, effect, composer);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        Effects.DisposableEffect(key1, key2, effect, composer);
    }

    public static void LaunchedEffect(Object block, Composer composer, Object key) {
        Effects.LaunchedEffect(block, composer, key);
    }
}
