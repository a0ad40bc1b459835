package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take only their flags: kind 13 BindViewEffect. */
public final class IntRestart implements Function2 {
    private final int changed;
    private final int kind;

    public IntRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TranslatorScreenKt.BindViewEffect(ChangedFlags.update(changed | 1), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
