/*
 * Keeps ChatStateContent's panel, assistant state, callbacks and saved flags; invoke calls
 * BrainComposablesKt.ChatStateContent with them and the given composer, ignores its second
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatStateContent's restart block (kind 5): composes the bottom panel again. */
public final class ChatStateUpdate implements Function2 {
    private final ChatPanelState panel;
    private final AssistantState state;
    private final ChatCallbacks callbacks;
    private final int changed;
    private final int kind;

    public ChatStateUpdate(ChatPanelState panel, AssistantState state, ChatCallbacks callbacks, int changed, int kind) {
        this.panel = panel;
        this.state = state;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The kind field does not change the call; bit 0 is set on the saved flags before
        // ChangedFlags.b.
        BrainComposablesKt.ChatStateContent(panel, state, callbacks, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
