/*
 * Keeps the arguments of one HistoryToggleButton call so the composer can run it again, redrawing
 * the button with the same visibility flag and toggle callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: HistoryToggleButton's restart block. */
public final class ToggleRestart implements Function2 {
    private final boolean historyVisible;
    private final Callback onToggle;
    private final int changed;
    private final int kind;

    public ToggleRestart(boolean historyVisible, Callback onToggle, int changed, int kind) {
        this.historyVisible = historyVisible;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The mask passed on is the stored one with bit 0 set, after ChangedFlags.update.
        TranslatorScreenKt.HistoryToggleButton(historyVisible, onToggle, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
