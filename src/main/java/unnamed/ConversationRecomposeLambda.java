/*
 * Composes a screen again from its stored model when its group restarts. The composer passed in is
 * cast to the type each screen takes: UiComposer for kinds 12 and 13, Composer for 26.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of screens that take a view model (kind 26: the login screen; 12 the consumption card, 13 its route). */
public final class ConversationRecomposeLambda implements Function2 {
    public final Object model;
    public final int changed;
    public final int kind;

    public ConversationRecomposeLambda(Object model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 12) {
            // Only the stored changed value, with its lowest bit set, goes through ChangedFlags.b;
            // the changedArg passed in is not read.
            AiConsumptionKt.ConsumptionCard((ConsumptionData) model, (UiComposer) composer, ChangedFlags.b(changed | 1));
        } else if (kind == 13) {
            AiConsumptionKt.ConsumptionRoute((ConsumptionViewModel) model, (UiComposer) composer, ChangedFlags.b(changed | 1));
        }
        // This is checked apart from 12 and 13. A kind matching none of the three composes nothing
        // and still returns Unit.
        if (kind == 26) {
            DeviceScreenKt.deviceScreenWithViewModel((DeviceViewModel) model, (Composer) composer, ChangedFlags.b(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
