// Stand-in for Compose foundation's clickable(onClick) under its minified name: the click becomes the node's ON_CLICK.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class fq7 {
    public static Modifier a(int defaults, Function0 onClick, Composer composer, ModifierFactory modifier) {
        return modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick));
    }
}
