/*
 * Re-runs a Brain screen composable with its two captured arguments. invoke casts them to the
 * composable's parameter types and hands over the composer with flags from ChangedFlags.b, applied
 * to the captured changed value with bit 1 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of two arguments: 6 BrainRoute (id, view model), 7 MessageItem (content, callbacks). */
public final class UpdateBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public UpdateBlock(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Every kind but 6 calls MessageItem.
        if (kind == 6) {
            BrainComposablesKt.BrainRoute((String) first, (AssistantViewModel) second, (Composer) composer, ChangedFlags.b(changed | 1));
        } else {
            BrainComposablesKt.MessageItem((MessageContent) first, (ChatCallbacks) second, (Composer) composer, ChangedFlags.b(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
