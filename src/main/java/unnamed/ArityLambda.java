package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks that capture at most the changed flags: kind 27 is DeviceScreenKt's holder, which
 * shows nothing; kinds 10 and 11 restart BrainComposablesKt's BrainIcon and GlassesRequiredNotice.
 */
public final class ArityLambda implements Function2, Function3 {
    public final int kind;
    private final int changed;

    public ArityLambda(int kind) {
        this(0, kind);
    }

    public ArityLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 10) {
            BrainComposablesKt.BrainIcon(ChangedFlags.b(this.changed | 1), (Composer) composer);
        } else if (kind == 11) {
            BrainComposablesKt.GlassesRequiredNotice(ChangedFlags.b(this.changed | 1), (Composer) composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
