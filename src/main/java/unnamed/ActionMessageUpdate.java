/*
 * Holds the arguments of one ActionMessage composition and, when invoked, composes ActionMessage
 * again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ActionMessage's restart block (kind 3): composes the message and its button again. */
public final class ActionMessageUpdate implements Function2 {
    private final String message;
    private final String action;
    private final NoArgCallback onAction;
    private final int changed;
    private final int kind;

    public ActionMessageUpdate(String message, String action, NoArgCallback onAction, int changed, int kind) {
        this.message = message;
        this.action = action;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the saved flags before ChangedFlags.b reads them, so 4 becomes 5. The
        // changedArg passed in is not read.
        BrainComposablesKt.ActionMessage(message, action, onAction, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
