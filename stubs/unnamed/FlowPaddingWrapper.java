// Stand-in for Compose foundation's clickable(onClick) under the name the capture rows call.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowPaddingWrapper {
    public static Modifier clickable(int changed, Function0 onClick, Composer composer, ModifierFactory modifier) {
        return androidx.compose.foundation.b.c(modifier, true, null, null, onClick, 0);
    }
}
