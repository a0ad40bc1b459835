package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The conversation screen that ComposeContentLambda's kind 5 restarts. No constructor of that group
 * can build kind 5 (its fifth slot is a Function3 there and a NoArgCallback here), so nothing shows
 * it: it is the screen's node with its status, and nothing more is known of it.
 */
public final class ConversationScreen {
    public static void show(ConversationUiState host, ConversationFilter status, ConversationSettings settings, Function1 onChange,
                            NoArgCallback onClose, Composer composer, int changed) {
        Layouts.emit(composer, Modifier.EMPTY, () -> kotlin.Unit.INSTANCE);
    }
}
