/*
 * Hides the bottom sheet by setting its visibility state to false; hiding goes through
 * visibleState alone.
 */
package unnamed;

import kotlin.Unit;

/** Dismisses the bottom sheet (kind 2): hides it. */
public final class SheetDismissLambda implements Action {
    public final StateValue visibleState;
    public final SheetAnimator animator;
    public final int kind;

    public SheetDismissLambda(StateValue visibleState, SheetAnimator animator, int kind) {
        this.visibleState = visibleState;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only a MutableValue can be written, so any other StateValue leaves the sheet as it is.
        if (visibleState instanceof MutableValue) {
            ((MutableValue) visibleState).state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
