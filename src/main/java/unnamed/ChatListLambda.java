/*
 * Fills a LazyListScope from an AssistantState in two passes. It first builds parallel lists of
 * MessageContent entries and their keys in a fixed order, then registers each pair as a list item
 * that composes BrainComposablesKt.MessageItem with the shared callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The chat list's content (kind 0): the greeting, what the screen is for while the conversation is
 * empty, the conversation's rows, then the thinking line or the send error, then the suggestions.
 */
public final class ChatListLambda implements Function1 {
    private final int kind;
    private final AssistantState state;
    private final ChatCallbacks callbacks;
    private final boolean raised;

    public ChatListLambda(int kind, AssistantState state, ChatCallbacks callbacks, boolean raised) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.raised = raised;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        // keys and entries grow in step, so index i of one always belongs to index i of the other;
        // message rows take their key from MessageItem.getKey.
        List<Object> keys = new ArrayList<>();
        List<MessageContent> entries = new ArrayList<>();
        entries.add(GreetingContent.INSTANCE);
        keys.add("greeting");
        if (state.messages.isEmpty()) {
            entries.add(ScreenContent.INSTANCE);
            keys.add("screen");
        }
        // A failed send leaves its text as the pending row, which then carries the retry row.
        boolean sendFailed = state.inputMode == ReplyStatus.IDLE_STATUS;
        boolean failedRowShown = false;
        for (Object row : state.messages) {
            MessageItem item = (MessageItem) row;
            // Only a pending PlainTextItem is marked, and only after a failed send; if two pending
            // text rows exist, both are marked.
            boolean failed = sendFailed && item instanceof PlainTextItem && ((PlainTextItem) item).pending;
            // Remembers whether any row took the failure, so the separate error entry below is
            // added only when none did.
            failedRowShown |= failed;
            entries.add(new ActionContent(item, failed, state.glassesConnected));
            keys.add(item.getKey());
        }
        // THINKING and a failed send exclude each other, since sendFailed needs IDLE_STATUS, so at
        // most one of these two entries is added.
        if (state.inputMode == ReplyStatus.THINKING) {
            entries.add(ThinkingContent.INSTANCE);
            keys.add("thinking");
        } else if (sendFailed && !failedRowShown) {
            entries.add(new SendErrorContent(state.glassesConnected));
            keys.add("error");
        }
        if (!state.items.isEmpty()) {
            entries.add(new SuggestionsContent(state.items, state.canSend()));
            keys.add("suggestions");
        }
        for (int i = 0; i < entries.size(); i++) {
            MessageContent entry = entries.get(i);
            // entry is a new local on each pass, so each lambda composes its own entry, not the
            // last one.
            scope.item(keys.get(i), (Function3) (itemScope, composer, changed) -> {
                BrainComposablesKt.MessageItem(entry, callbacks, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
