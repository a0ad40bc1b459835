/*
 * Captures showStatusText's text and changed flags so that the composer can run it again, and each
 * invoke composes the same text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** showStatusText's restart block (kind 0): composes the status line again. */
public final class ShowStatusTextUpdate implements Function2 {
    private final String text;
    private final int changed;
    private final int kind;

    public ShowStatusTextUpdate(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags have bit 0 forced on, and the changed value passed in is not read.
        BrainComposablesKt.showStatusText(text, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
