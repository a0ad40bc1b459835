// Stand-in for Material 3's LinearProgressIndicator with a progress lambda: a node that says how far it is, in percent.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressComposables {
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int cap, float gap,
            Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        float value = ((Number) progress.invoke()).floatValue();
        Layouts.emit(composer, modifier.then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION,
                "progress " + Math.round(value * 100) + "%")), null);
    }
}
