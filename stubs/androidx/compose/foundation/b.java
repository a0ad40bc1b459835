// Stand-in for Compose foundation's clickable modifier (ClickableKt) under its minified name.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.SemanticsElement;

public final class b {
    /** clickable: an enabled modifier takes the click as its semantics. */
    public static Modifier b(Modifier modifier, InteractionSource source, Object indication, boolean enabled, Object role,
            Function0 onClick, int mask) {
        return enabled ? modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick)) : modifier;
    }
}
