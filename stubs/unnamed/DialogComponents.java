// Stand-in for Material3's AlertDialog content: its title, text, content and buttons in one node; shape and colours are not drawn.
package unnamed;

import kotlin.Unit;

public final class DialogComponents {
    public static void dialog(ModifierFactory modifier, TwoArgLambda title, TwoArgLambda text, TwoArgLambda actions, Shape shape, SurfaceColors colors,
            ComposableHolder content, Composer composer, int changed) {
        composer.startRestartGroup(-1629339470);
        Layouts.emit(composer, modifier, () -> {
            for (TwoArgLambda slot : new TwoArgLambda[] {title, text, content, actions}) {
                if (slot != null) {
                    slot.invoke(composer, 0);
                }
            }
            return Unit.INSTANCE;
        });
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldLambda((Modifier) modifier, title, text, actions, shape, colors, content, changed);
        }
    }
}
