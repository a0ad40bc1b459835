/*
 * Wraps a PendingAction as a Callable whose call runs the action and returns Kotlin's Unit. The
 * variant field is stored, but every value, known or not, takes the same path.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ActionTask implements Callable {
    public final int variant;
    public final PendingAction action;

    public ActionTask(PendingAction action, int i) {
        this.variant = i;
        this.action = action;
    }

    public ActionTask(ActionSource actionSource, PendingAction action) {
        this.variant = 0;
        this.action = action;
    }

    @Override
    public final Object call() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        PendingAction action = this.action;
        // Cases 0 and 1 and the default branch are identical, so the result never depends on
        // variant.
        switch (i) {
            case 0:
                action.run();
                return unit;
            case 1:
                action.run();
                return unit;
            default:
                action.run();
                return unit;
        }
    }
}
