/*
 * Re-runs TwoPanes with the state, history flag and modifier captured at construction each time
 * the composer invokes this block, so the composer's own changed argument is never used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: TwoPanes' restart block. */
public final class PaneRestart implements Function2 {
    private final TranslatorUiState state;
    private final boolean historyVisible;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public PaneRestart(TranslatorUiState state, boolean historyVisible, ModifierFactory modifier, int changed, int kind) {
        this.state = state;
        this.historyVisible = historyVisible;
        // The cast happens here, so a factory that is not a Modifier fails when the block is built
        // rather than when it runs.
        this.modifier = (Modifier) modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before ChangedFlags.update, whatever changedArg held.
        TranslatorScreenKt.TwoPanes(state, historyVisible, modifier, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
