/*
 * Hands a conversation row's item to the view model. Opening makes the item the assistant's active
 * conversation and navigates to the assistant. Deleting runs in the view model's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The conversation list's row callbacks: kind 0 opens the row's conversation, kind 1 deletes it. */
public final class ConversationsCallbacks implements Function1 {
    public final ConversationsViewModel viewModel;
    public final int kind;

    public ConversationsCallbacks(ConversationsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Only kind 0 opens; every other kind deletes, not just 1.
        if (kind == 0) {
            viewModel.open((ConversationItemData) item);
        } else {
            viewModel.delete((ConversationItemData) item);
        }
        return Unit.INSTANCE;
    }
}
