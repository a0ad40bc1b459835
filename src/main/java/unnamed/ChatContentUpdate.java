/*
 * Holds ChatContent's padding, assistant state, raised flag, callbacks and saved flags; invoke
 * calls BrainComposablesKt.ChatContent with them and the composer it is given, ignores its second
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatContent's restart block: composes the chat body again with the same arguments. */
public final class ChatContentUpdate implements Function2 {
    private final PaddingValuesImpl padding;
    private final AssistantState state;
    private final boolean raised;
    private final ChatCallbacks callbacks;
    private final int changed;

    public ChatContentUpdate(PaddingValuesImpl padding, AssistantState state, boolean raised, ChatCallbacks callbacks, int changed) {
        this.padding = padding;
        this.state = state;
        this.raised = raised;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The first argument must be a Composer, or the cast throws; bit 0 is set on the saved
        // flags before ChangedFlags.b.
        BrainComposablesKt.ChatContent(padding, state, raised, callbacks, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
