/*
 * Re-runs a recording screen composable with the two arguments it captured. invoke casts them to
 * the composable's parameter types, passes the composer and the flags derived from the captured
 * changed value, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the recording screen's two-argument composables: 6 EditableNameRow, 7
 * LocalPendingBanner.
 */
public final class TwoArgRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public TwoArgRestart(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ChangedFlags.update(changed | 1);
        // Any kind other than 6 goes to LocalPendingBanner, so kind 7 needs no check of its own.
        if (kind == 6) {
            RecordingScreens.EditableNameRow((Speaker) first, (Function1) second, (Composer) composer, flags);
        } else {
            RecordingScreens.LocalPendingBanner((PendingInfo) first, (Modifier) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
