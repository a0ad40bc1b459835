/*
 * Bundles the chat screen's six callbacks into one object, so ChatContent, ChatStateContent and
 * their restart blocks store and pass a single value, and ChatListLambda hands it to each
 * MessageItem.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** What the chat screen's controls call: typing, sending, a suggestion, retry, and the panel buttons. */
public final class ChatCallbacks {
    /**
     * The two Function1 fields take one argument each; the four NoArgCallback fields take none.
     */
    public final Function1 onDraftChange;
    public final NoArgCallback onSend;
    public final Function1 onSuggestion;
    public final NoArgCallback onRetry;
    public final NoArgCallback onMakeActive;
    public final NoArgCallback onNewConversation;

    public ChatCallbacks(Function1 onDraftChange, NoArgCallback onSend, Function1 onSuggestion, NoArgCallback onRetry, NoArgCallback onMakeActive,
            NoArgCallback onNewConversation) {
        this.onDraftChange = onDraftChange;
        this.onSend = onSend;
        this.onSuggestion = onSuggestion;
        this.onRetry = onRetry;
        this.onMakeActive = onMakeActive;
        this.onNewConversation = onNewConversation;
    }
}
