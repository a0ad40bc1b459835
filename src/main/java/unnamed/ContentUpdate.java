/*
 * Stores one chat row's arguments and, when invoked, composes that row again. The list flag, fixed
 * by whichever constructor ran, picks SelectableList or MessageBubble. Both shapes share the
 * content and callback fields, so invoke casts them back to the types that constructor stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the chat's rows: SelectableList (kind 1) and MessageBubble. */
public final class ContentUpdate implements Function2 {
    private final Object content;
    private final Object callback;
    private final boolean enabled;
    private final int changed;
    private final boolean list;

    /**
     * The kind argument is not kept; this constructor always marks a suggestion list.
     */
    public ContentUpdate(List suggestions, boolean enabled, Function1 onSelect, int changed, int kind) {
        this.content = suggestions;
        this.callback = onSelect;
        this.enabled = enabled;
        this.changed = changed;
        this.list = true;
    }

    public ContentUpdate(PlainTextItem message, NoArgCallback onRetry, boolean retryEnabled, int changed) {
        this.content = message;
        this.callback = onRetry;
        this.enabled = retryEnabled;
        this.changed = changed;
        this.list = false;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Both branches pass the stored flags with the lowest bit set through ChangedFlags.b and
        // ignore changedArg.
        if (list) {
            BrainComposablesKt.SelectableList((List) content, enabled, (Function1) callback, (Composer) composer, ChangedFlags.b(changed | 1));
        } else {
            BrainComposablesKt.MessageBubble((PlainTextItem) content, (NoArgCallback) callback, enabled, (Composer) composer, ChangedFlags.b(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
