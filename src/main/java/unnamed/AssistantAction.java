/*
 * Each invoke switches on kind to one AssistantViewModel call and returns Unit, so one class
 * serves as any of the chat's no-argument buttons.
 */
package unnamed;

import kotlin.Unit;

/** The chat's button callbacks on the view model: 0 send, 1 retry, 2 make active, 3 new conversation. */
public final class AssistantAction implements NoArgCallback {
    public final AssistantViewModel viewModel;
    public final int kind;

    public AssistantAction(AssistantViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The draft is read from the current state when the button is tapped, so the
                // latest typed text is sent.
                viewModel.sendMessage(((AssistantState) viewModel.stateFlow.getValue()).draft);
                break;
            case 1:
                viewModel.retry();
                break;
            case 2:
                viewModel.makeActive();
                break;
            // Any kind other than 0 to 2, not only 3, starts a new conversation.
            default:
                viewModel.newConversation();
                break;
        }
        return Unit.INSTANCE;
    }
}
