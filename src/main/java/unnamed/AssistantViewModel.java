/*
 * Keeps the chat screen's state in stateFlow as AssistantState values and drives it from
 * BrainConversationService. The constructor starts one permanent collector on the service's
 * conversation state. It then either follows the active conversation, marks a blank chat, or loads
 * a stored one by id. observeConversation keeps a single follow-up collector in refreshJob and
 * cancels the previous one before starting another. Every change to stateFlow here is a
 * compare-and-set retry loop over AssistantState.copy, so an update made in between is re-read
 * rather than overwritten. sendMessage, makeActive and newConversation switch the service's
 * selected conversation, and buildItems turns a message's parts into list items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AssistantViewModel extends BaseViewModel {

    /**
     * Collector started by observeConversation, kept so that the next call can cancel it before
     * starting a new one; null until the first call.
     */
    public Job refreshJob;
    public final boolean autoStart;
    public final ChatRepository settings;
    public final BrainConversationService repository;
    public final ConversationUiState config;
    /**
     * Status values seen here: 1 is set on construction and by loadConversation, 2 by the no-id
     * path and newConversation, and sendMessage only sends while status is 2.
     */
    public final MutableStateFlow stateFlow;
    /** The chat screen's status (ViewModelHolder's uiState); the chat shows none of its own. */
    public final MutableStateFlow filterFlow = this.uiState;

    public AssistantViewModel(String passedConversationId,
                               boolean autoStart,
                               ChatRepository settings,
                               BrainConversationService repository,
                               ConversationUiState config) {
        this.autoStart = autoStart;
        this.settings = settings;
        this.repository = repository;
        this.config = config;
        ReplyStatus inputMode = ReplyStatus.READY;
        EmptyList empty = EmptyList.INSTANCE;
        // Starting state: the passed id (which may be null), status 1, two empty lists, empty
        // input text and READY input mode.
        stateFlow = StateHolders.create(new AssistantState(passedConversationId, 1, empty, empty, "", inputMode, false, null));
        StateFlow conversationState = repository.getConversationState();
        // Maps the service state through MappedStream variant 2, and AssistantUpdateLambda variant
        // 0 applies each change. This collector is separate from refreshJob and is never cancelled
        // in this class.
        Flow changes = FlowConverter.toFlow(new MappedStream(conversationState, 2));
        AssistantUpdateLambda onChange = new AssistantUpdateLambda(this, null, 0);
        FlowUtils.launchIn(new SuspendFlow(changes, onChange, 2), ViewModelScopes.scopeOf(this));
        // With autoStart the screen follows the service's active conversation, and the passed id
        // is not loaded.
        if (autoStart) {
            observeConversation();
            return;
        }
        // Without an id the screen is a blank chat. Mask 253 clears only bit 1, so only the second
        // argument (status 2) replaces a field and the rest keep their current values.
        if (passedConversationId == null) {
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    AssistantState.copy((AssistantState) value, null, 2, null, null, null, null, false, null, 253))) {}
            return;
        }
        // If the passed id is already the service's active conversation, it is followed live
        // instead of being loaded as a copy.
        if (passedConversationId.equals(((ConversationState) conversationState.getValue()).getActiveHash())) {
            observeConversation();
            return;
        }
        loadConversation(passedConversationId);
    }

    /**
     * Cancels any earlier collector first, so at most one refreshJob collector runs at a time. The
     * new collector applies each service state through AssistantUpdateLambda variant 1. It is
     * called from the constructor, from sendMessage when a new chat starts, and from makeActive.
     */
    public final void observeConversation() {
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        StateFlow conversationState = this.repository.getConversationState();
        AssistantUpdateLambda onChange = new AssistantUpdateLambda(this, null, 1);
        this.refreshJob = FlowUtils.launchIn(new SuspendFlow(conversationState, onChange, 2), ViewModelScopes.scopeOf(this));
    }

    /**
     * Sets status 1 and then runs CoroutineLambda variant 4 with the id through
     * launchWithProgress, with AssistantUpdateLambda variant 2 as the other callback; refreshJob
     * is left running.
     */
    public final void loadConversation(String conversationId) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.stateFlow;
        } while (!state.compareAndSet(value = state.getValue(),
                AssistantState.copy((AssistantState) value, null, 1, null, null, null, null, false, null, 253)));
        ViewModelTasks.launchWithProgress(this, new AssistantUpdateLambda(this, null, 2), null,
                new CoroutineLambda(this, conversationId, null, 4), 11);
    }

    /**
     * Sends only when the trimmed text is non-empty, the state is idle and status is 2. A
     * conversation must also be shown, or the service status must differ from EmptyInputMode. For
     * example, "  hi " sends "hi", while "   " does nothing and leaves the input text as it is.
     */
    public final void sendMessage(String text) {
        String trimmed = StringHelpers.trim(text).toString();
        MutableStateFlow state = this.stateFlow;
        AssistantState current = (AssistantState) state.getValue();
        if (trimmed.length() != 0) {
            boolean idle = current.isIdle();
            String conversationId = current.conversationId;
            if (idle && current.status == 2) {
                BrainConversationService repository = this.repository;
                if (conversationId != null || !Equality.areEqual(
                        ((ConversationState) repository.getConversationState().getValue()).getStatus(), EmptyInputMode.INSTANCE)) {
                    Object value;
                    // Mask 239 clears only bit 4, so this empties the input text before the send
                    // starts.
                    while (!state.compareAndSet(value = state.getValue(),
                            AssistantState.copy((AssistantState) value, null, 0, null, null, "", null, false, null, 239))) {}
                    // A new conversation starts with the first message.
                    if (conversationId == null) {
                        repository.selectConversation(null);
                        observeConversation();
                    }
                    // The send runs in the service's own scope through TaskLambda variant 12, not
                    // in this view model's scope.
                    Coroutines.launch(repository.scope, null, 0, new TaskLambda(repository, trimmed, null, 12), 3);
                }
            }
        }
    }

    /**
     * Flattens a message's parts into items keyed "<messageId>-<partIndex>". Kind ordinal 1 gives
     * a plain text item, skipped when the text is null or blank. Ordinal 2 gives a command text
     * item, plus a command item for a known command. Any other kind adds nothing, and a null
     * message gives an empty list. For example, message "m" with parts [text "hi", blank text,
     * command part] gives keys "m-0", "m-2" and "m-2-command".
     */
    public final List buildItems(ConversationMessage message, Map commandStates) {
        EmptyList empty = EmptyList.INSTANCE;
        if (message == null) {
            return empty;
        }
        Iterable parts = message.parts;
        ArrayList list = new ArrayList<>();
        int index = 0;
        for (Object part : parts) {
            int nextIndex = index + 1;
            MessageItem item = null;
            // The index only turns negative after an int overflow, which is then reported through
            // CollectionChecks.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            MessagePart messagePart = (MessagePart) part;
            String key = message.id + "-" + index;
            int ordinal = messagePart.kind().ordinal();
            Iterable iterable;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ParsedMessage parsed = BrainConversationService.parse(messagePart);
                    CommandTextItem textItem = new CommandTextItem(key, parsed.text);
                    ChatModel command = parsed.command;
                    if (command != null) {
                        // An UNKNOWN command is treated as no command, so only the text item is
                        // added.
                        if (command == ChatModel.UNKNOWN) {
                            command = null;
                        }
                        if (command != null) {
                            // commandStates is looked up with the part's index as the key, so the
                            // part at position 2 reads the entry for 2; a missing entry passes
                            // null.
                            item = new CommandItem(key.concat("-command"), command, (ResponseFrame) commandStates.get(index));
                        }
                    }
                    // listOfNotNull drops the command item when it stayed null.
                    iterable = ArrayHelpers.listOfNotNull(new MessageItem[]{textItem, item});
                } else {
                    iterable = empty;
                }
            } else {
                String text = messagePart.text;
                if (text == null) {
                    text = "";
                }
                if (StringHelpers.isBlank(text)) {
                    text = null;
                }
                if (text != null) {
                    item = new PlainTextItem(key, text, false);
                }
                if (item != null) {
                    iterable = Collections.singletonList(item);
                } else {
                    iterable = empty;
                }
            }
            CollectionHelpers.addAll(list, iterable);
            index = nextIndex;
        }
        return list;
    }

    /** The items of a snapshot's messages, each command with its result from commandStates. */
    public final List buildMessages(ConversationSnapshot snapshot, Map commandStates) {
        return buildItems(BrainConversationService.message(snapshot), commandStates);
    }

    /** Loads the conversation shown again, as a new session of the screen. */
    public final void startSession(String conversationId) {
        loadConversation(conversationId);
    }

    /** The text typed in the input bar. */
    public final void setInputText(String text) {
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AssistantState.copy((AssistantState) value, null, 0, null, null, text, null, false, null, 239))) {}
    }

    /** Sends again the prompt whose send failed. */
    public final void retry() {
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.retry((Continuation) continuation));
    }

    /** Makes the earlier conversation shown the active one, which prompts then go to. */
    public final void makeActive() {
        // Takes the id from the current state, so a shown conversation with a null id selects
        // none. It then restarts the live collector.
        repository.selectConversation(((AssistantState) stateFlow.getValue()).conversationId);
        observeConversation();
    }

    /** Leaves the conversation shown; the next prompt starts a new one. */
    public final void newConversation() {
        repository.selectConversation(null);
        EmptyList empty = EmptyList.INSTANCE;
        Object value;
        // Mask 240 clears bits 0 to 3, so the id becomes null, status becomes 2 and both lists
        // become empty, while the input text is kept.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AssistantState.copy((AssistantState) value, null, 2, empty, empty, null, null, false, null, 240))) {}
    }
}
