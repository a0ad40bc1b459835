package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart blocks of the chat's argument-less pieces: 10 BrainIcon, 11 GlassesRequiredNotice. */
public final class BrainRestartLambda implements Function2 {
    private final int changed;
    private final int kind;

    public BrainRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 10) BrainComposablesKt.BrainIcon(ChangedFlags.b(changed | 1), (Composer) composer); else BrainComposablesKt.GlassesRequiredNotice(ChangedFlags.b(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
