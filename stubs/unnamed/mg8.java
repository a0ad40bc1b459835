// Stand-in for Material 3's ModalBottomSheet under its minified name: its content shows under one node while the caller composes it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class mg8 {
    public static void a(Function0 onDismiss, ModifierFactory modifier, Object sheetState, Object maxWidth, Shape shape,
            ComposableHolder content, Object dragHandle, long containerColor, long contentColor, long tonalElevation,
            long scrimColor, Object windowInsets, Composer composer, int changed, int defaults) {
        Layouts.emit(composer, LayoutModifiers.materialize(composer, modifier), () -> {
            content.invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
