package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What the chat screen's controls call: typing, sending, a suggestion, retry, and the panel buttons. */
public final class ChatCallbacks {
    public final Function1 onDraftChange;
    public final Function0 onSend;
    public final Function1 onSuggestion;
    public final Function0 onRetry;
    public final Function0 onMakeActive;
    public final Function0 onNewConversation;

    public ChatCallbacks(Function1 onDraftChange, Function0 onSend, Function1 onSuggestion, Function0 onRetry, Function0 onMakeActive,
            Function0 onNewConversation) {
        this.onDraftChange = onDraftChange;
        this.onSend = onSend;
        this.onSuggestion = onSuggestion;
        this.onRetry = onRetry;
        this.onMakeActive = onMakeActive;
        this.onNewConversation = onNewConversation;
    }
}
