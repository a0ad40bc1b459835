/*
 * A restart block for composables of one argument. It picks the composable by kind and passes the
 * stored argument and flags back in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of one argument: 5 WakeWordHint, 6 CommandItem. */
public final class SingleArgUpdate implements Function2 {
    private final Object argument;
    private final int changed;
    private final int kind;

    public SingleArgUpdate(Object argument, int changed, int kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Any kind other than 5 goes to CommandItem, so the argument must then be a CommandItem or
        // the cast throws.
        if (kind == 5) {
            BrainComposablesKt.WakeWordHint((WakeWordHint) argument, (Composer) composer, ChangedFlags.b(changed | 1));
        } else {
            BrainComposablesKt.CommandItem((CommandItem) argument, (Composer) composer, ChangedFlags.b(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
