// Stand-in for Material 3's Switch under its minified name: a node that shows its state and flips it when tapped.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h78 {
    public static void a(boolean checked, Function1 onCheckedChange, ModifierFactory modifier, boolean thumbContent, Object colors,
            Composer composer, int changed) {
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.TOGGLED, checked);
        if (onCheckedChange != null) {
            semantics.set(SemanticsElement.ON_CLICK, (Function0) () -> {
                onCheckedChange.invoke(!checked);
                return Unit.INSTANCE;
            });
        }
        LayoutNodes.emit(composer, LayoutModifiers.materialize(composer, modifier == null ? Modifier.EMPTY : modifier).then(semantics));
    }
}
