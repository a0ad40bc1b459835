// Stand-in for Compose foundation's clickable under its minified name: the click becomes the node's ON_CLICK.
package androidx.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Callback;
import unnamed.Modifier;
import unnamed.SemanticsElement;

public final class b {
    public static Modifier c(Modifier modifier, boolean enabled, String label, Object role, Callback onClick, int defaults) {
        Function0<Unit> click = () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        return modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, click));
    }
}
