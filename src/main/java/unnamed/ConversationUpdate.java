/*
 * Keeps the chat scaffold's four arguments and its changed flags, so that BrainScaffold can be
 * called again with exactly those values when its group restarts. The stored kind is never read by
 * the body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BrainScaffold's restart block (kind 1): composes the chat screen again with the same arguments. */
public final class ConversationUpdate implements Function2 {
    private final int changed;
    private final int kind;
    private final ConversationUiState host;
    private final ConversationFilter filter;
    private final AssistantState state;
    private final ChatCallbacks callbacks;

    public ConversationUpdate(int changed, int kind, ConversationUiState host, ConversationFilter filter, AssistantState state, ChatCallbacks callbacks) {
        this.changed = changed;
        this.kind = kind;
        this.host = host;
        this.filter = filter;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The restart uses the changed value saved at construction with its low bit set; the
        // changedArg given here goes unused.
        BrainComposablesKt.BrainScaffold(host, filter, state, callbacks, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
