/*
 * Keeps the arguments of one ComposeWrapper.renderContent call, so that calling this block with a
 * composer repeats that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeWrapper.renderContent's restart block (kind 18): runs it again with its arguments.
 */
public final class RecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final Content content;
    public final int changed;
    public final int kind;

    public RecomposeBlock(ModifierFactory modifier, Content content, int changed, int kind) {
        // The cast throws ClassCastException if the given factory is not also a Modifier.
        this.modifier = (Modifier) modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed mask is passed with bit 0 set, through ChangedFlags.update.
        ComposeWrapper.renderContent(modifier, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
