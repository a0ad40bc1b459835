/*
 * Composes StatusCard again with the icon flag, content and defaults captured at construction;
 * kind is stored but not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusCard's restart block (kind 1): composes the card again with the same arguments. */
public final class StatusCardUpdate implements Function2 {
    private final boolean showIcon;
    private final ComposableHolder content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public StatusCardUpdate(boolean showIcon, ComposableHolder content, int changed, int defaults, int kind) {
        this.showIcon = showIcon;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags are used with their lowest bit set and passed through
        // ChangedFlags.b; the flags argument given to invoke is not read.
        BrainComposablesKt.StatusCard(showIcon, content, (Composer) composer, ChangedFlags.b(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
