/*
 * Keeps ConsumptionDetails' arguments so that invoking the block composes it again with the same
 * consumption data, modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ConsumptionDetails' restart block (kind 11): composes it again with the same arguments. */
public final class ConsumptionDetailsUpdate implements Function2 {
    private final ConsumptionData consumption;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ConsumptionDetailsUpdate(ConsumptionData consumption, ModifierFactory modifier, int changed, int kind) {
        this.consumption = consumption;
        // The cast runs at construction, so a ModifierFactory that is no Modifier fails here
        // rather than during composition.
        this.modifier = (Modifier) modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is never read; the stored flags, with their lowest bit set, go
        // through ChangedFlags.b.
        AiConsumptionKt.ConsumptionDetails(consumption, modifier, (UiComposer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
