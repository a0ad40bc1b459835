package unnamed;

import kotlin.Unit;

/** No-argument actions on a screen's view model (kind 8: the conversation list starts a new conversation). */
public final class ViewModelActions implements bj2 {
    public final int kind;
    public final Object viewModel;

    public ViewModelActions(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            ((ConversationsViewModel) viewModel).newConversation();
        }
        return Unit.INSTANCE;
    }
}
