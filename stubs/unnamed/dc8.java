// Stand-in for Material 3's BottomSheetScaffold under its minified name: the content, and below it the sheet while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class dc8 {
    /** rememberBottomSheetScaffoldState. */
    public static f65 d(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new f65();
            composer.updateRememberedValue(state);
        }
        return (f65) state;
    }

    /** The scaffold: content, then the sheet's content while sheetEnabled; onDismiss runs when the sheet is closed. */
    public static void b(boolean sheetEnabled, Function0 onDismiss, ModifierFactory modifier, f65 state, Object snackbarHost,
            ComposableHolder sheetContent, ComposableHolder content, Composer composer, int changed, int defaults) {
        Layouts.emit(composer, modifier, () -> {
            content.invoke(null, composer, 0);
            composer.startReplaceGroup(sheetEnabled ? 1 : 0);
            if (sheetEnabled) {
                state.expanded = true;
                sheetContent.invoke(null, composer, 0);
            } else if (state.expanded) {
                state.expanded = false;
                onDismiss.invoke();
            }
            composer.endReplaceGroup();
            return null;
        });
    }
}
