/*
 * Keeps the view model and saved flags so invoke can call BrainComposablesKt.ChatTopBar again with
 * a new composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatTopBar's restart block (kind 1): composes the bar again. */
public final class ChatTopBarUpdate implements Function2 {
    private final AssistantViewModel viewModel;
    private final int changed;
    private final int kind;

    public ChatTopBarUpdate(AssistantViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 before ChangedFlags.b, e.g. 4 becomes 5.
        BrainComposablesKt.ChatTopBar(viewModel, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
