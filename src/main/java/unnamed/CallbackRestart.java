/*
 * When invoked with a composer, re-runs ContentSection with the stored click callback; the second
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: ContentSection's restart block. */
public final class CallbackRestart implements Function2 {
    private final Callback onClick;
    private final int changed;
    private final int kind;

    public CallbackRestart(Callback onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags are passed on with bit 0 set; kind is never read.
        TranslatorScreenKt.ContentSection(onClick, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
