/*
 * Holds every argument of one InputBar call. When Compose restarts that call's scope, invoke
 * composes InputBar again with the same values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** InputBar's restart block (kind 0): composes the input row again with the same arguments. */
public final class InputBarUpdate implements Function2 {
    private final String draft;
    private final boolean enabled;
    private final boolean canSend;
    private final Function1 onDraftChange;
    private final NoArgCallback onSend;
    private final int changed;
    private final int kind;

    public InputBarUpdate(String draft, boolean enabled, boolean canSend, Function1 onDraftChange, NoArgCallback onSend, int changed, int kind) {
        this.draft = draft;
        this.enabled = enabled;
        this.canSend = canSend;
        this.onDraftChange = onDraftChange;
        this.onSend = onSend;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed flags are used rather than the ones passed in, with bit 0 set before
        // ChangedFlags.b adjusts them. The private kind field is not read anywhere in this class.
        BrainComposablesKt.InputBar(draft, enabled, canSend, onDraftChange, onSend, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
