package unnamed;

/** The conversation list's selection: the hash of the conversation that the assistant has active. */
public final class ConversationListState {
    public final String selectedId;

    public ConversationListState(String selectedId) {
        this.selectedId = selectedId;
    }
}
