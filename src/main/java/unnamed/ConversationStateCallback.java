package unnamed;

import kotlin.Unit;

/** Callbacks on the app host (kind 5: the user section's row to the paired devices). */
public final class ConversationStateCallback implements NoArgCallback {
    public final ConversationUiState host;
    public final int kind;

    public ConversationStateCallback(ConversationUiState host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        host.navigation.navigate(AppRoutes.DEVICES);
        return Unit.INSTANCE;
    }
}
