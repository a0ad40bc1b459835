package unnamed;

import kotlin.Unit;

/** Callbacks on the app host (kind 5: back to the previous screen). */
public final class ConversationStateCallback implements NoArgCallback {
    public final ConversationUiState host;
    public final int kind;

    public ConversationStateCallback(ConversationUiState host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NavController controller = host.navigation.controller;
        if (controller != null) {
            controller.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
