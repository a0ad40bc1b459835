// Stand-in for Compose foundation's clickable under a renamed name, with the bottom sheet's default modifier and shape.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaddingWrapper {
    public static final Modifier defaultModifier = Modifier.EMPTY;
    public static final Shape shape = RoundedShapes.of(28.0F);

    public static Modifier clickable(int defaults, Function0 onClick, Composer composer, ModifierFactory modifier) {
        return androidx.compose.foundation.b.c(modifier, true, null, null, onClick, defaults);
    }
}
