// Stand-in for Material 3's LinearProgressIndicator with a progress lambda, under the name the consumption card uses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressComposables {
    public static void linearProgress(Function0 progress, ModifierFactory modifier, long color, long trackColor, int cap, float gap,
            Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        h45.c(progress, modifier, color, trackColor, cap, gap, drawStopIndicator, composer, changed, defaults);
    }
}
