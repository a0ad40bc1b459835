// Stand-in for Compose foundation's clickable modifier (ClickableKt) under its minified name.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.SemanticsElement;
import kotlin.Unit;
import unnamed.Callback;

public final class b {
    /** clickable: an enabled modifier takes the click as its semantics. */
    public static Modifier b(ModifierFactory modifier, InteractionSource source, Object indication, boolean enabled, Object role,
            Function0 onClick, int mask) {
        return enabled ? modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick)) : (Modifier) modifier;
    }

    public static Modifier c(ModifierFactory modifier, boolean enabled, String label, Object role, Callback onClick, int defaults) {
        Function0<Unit> click = () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        return modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, click));
    }

    public static Modifier c(ModifierFactory modifier, boolean enabled, String label, Object role, unnamed.ActionCallback onClick, int defaults) {
        return c(modifier, enabled, label, role, (Callback) onClick::onEvent, defaults);
    }

    /** clickable(onClick) with a Function0 click. */
    public static Modifier c(ModifierFactory modifier, boolean enabled, String label, Object role, Function0 onClick, int defaults) {
        return modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick));
    }

    /** combinedClickable(onLongClick, onClick): the click, and the long click where there is one. */
    public static Modifier d(Function0 onLongClick, Function0 onClick) {
        SemanticsElement element = new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick);
        return Modifier.EMPTY.then(onLongClick == null ? element : element.set(SemanticsElement.ON_LONG_CLICK, onLongClick));
    }
}
