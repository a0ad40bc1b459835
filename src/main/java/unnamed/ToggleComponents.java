package unnamed;

import kotlin.jvm.functions.Function1;

/** The app's toggle: Material's switch with its state and change callback. */
public final class ToggleComponents {
    public static void toggle(Boolean checked, Object modifier, ToggleStyle style, Function1 onCheckedChange, Composer composer, int changed) {
        h78.a(checked, onCheckedChange, modifier instanceof Modifier ? (Modifier) modifier : null, false, style, composer, 0);
    }
}
