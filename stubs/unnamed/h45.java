// Stand-in for Material 3's progress indicators under their minified names: a circular (ProgressIndicators'), c linear (its progress kept in the chain).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h45 {
    public static void a(ModifierFactory modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, Composer composer,
            int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed, defaults);
    }

    public static void c(Function0 progress, ModifierFactory modifier, long color, long trackColor, int strokeCap, float gap,
            Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, LayoutModifiers.materialize(composer, modifier).then(progress.invoke()));
    }
}
