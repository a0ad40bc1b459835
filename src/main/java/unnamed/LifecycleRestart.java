/*
 * Replays TranslatorScreenKt.LifecycleEffects with the three app-state callbacks it captured, so a
 * restart registers its effects with those same callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LifecycleEffects' restart block. */
public final class LifecycleRestart implements Function2 {
    private final Callback onForeground;
    private final Callback onBackground;
    private final Callback onMemoryWarning;
    private final int changed;

    public LifecycleRestart(Callback onForeground, Callback onBackground, Callback onMemoryWarning, int changed) {
        this.onForeground = onForeground;
        this.onBackground = onBackground;
        this.onMemoryWarning = onMemoryWarning;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer must be a ComposerImpl for this cast, and the saved flags gain their lowest
        // bit, so 2 becomes 3.
        TranslatorScreenKt.LifecycleEffects(onForeground, onBackground, onMemoryWarning, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
