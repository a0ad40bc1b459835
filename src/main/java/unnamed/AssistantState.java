package unnamed;

import java.util.List;

/**
 * The chat screen's state: the conversation shown, its status (0 sending, 1 loading, 2 the active
 * conversation, 3 an earlier one shown read only), its rows, the suggested replies, the input text,
 * whether a reply is being produced, whether glasses are connected and their wake word. The chat
 * screen renders it as it is.
 */
public final class AssistantState {
    public final String conversationId;
    public final int status;
    public final List messages;
    public final List items;
    public final String draft;
    public final ReplyStatus inputMode;
    public final boolean glassesConnected;
    public final WakeWordHint wakeWord;

    public AssistantState(String conversationId, int status, List messages, List items, String draft, ReplyStatus inputMode,
            boolean glassesConnected, WakeWordHint wakeWord) {
        this.conversationId = conversationId;
        this.status = status;
        this.messages = messages;
        this.items = items;
        this.draft = draft;
        this.inputMode = inputMode;
        this.glassesConnected = glassesConnected;
        this.wakeWord = wakeWord;
    }

    /** No reply is being produced. */
    public final boolean isIdle() {
        return inputMode != ReplyStatus.THINKING;
    }

    /** The data class copy: each set bit of mask keeps that field of state, in declaration order. */
    public static AssistantState copy(AssistantState state, String conversationId, int status, List messages, List items,
            String draft, ReplyStatus inputMode, boolean glassesConnected, WakeWordHint wakeWord, int mask) {
        return new AssistantState((mask & 1) != 0 ? state.conversationId : conversationId, (mask & 2) != 0 ? state.status : status,
                (mask & 4) != 0 ? state.messages : messages, (mask & 8) != 0 ? state.items : items,
                (mask & 16) != 0 ? state.draft : draft, (mask & 32) != 0 ? state.inputMode : inputMode,
                (mask & 64) != 0 ? state.glassesConnected : glassesConnected, (mask & 128) != 0 ? state.wakeWord : wakeWord);
    }

    /** A prompt may be sent: the active conversation, no reply being produced, and glasses connected. */
    public final boolean canSend() {
        return status == 2 && isIdle() && glassesConnected;
    }
}
