// Stand-in for Material3's list item layout: a node with its leading, title, trailing and action contents and the body below them.
package unnamed;

import kotlin.Unit;

public final class ContentLayout {
    public static void a(ModifierFactory modifier, SuspendFunction leading, SuspendFunction title, SuspendFunction trailing,
            SuspendFunction action, int tonalElevation, long containerColor, long contentColor, ShapeSpec shape,
            ComposableHolder body, Composer composer, int changed) {
        Layouts.emit(composer, modifier, () -> {
            for (SuspendFunction slot : new SuspendFunction[] {leading, title, trailing, action}) {
                if (slot != null) {
                    slot.invoke(composer, 0);
                }
            }
            if (body != null) {
                body.invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
