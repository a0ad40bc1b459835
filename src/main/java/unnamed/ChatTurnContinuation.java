package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Serves three suspend callbacks on one view model, chosen by caseIndex: 0 takes a
 * CachedWakeWordState, 1 a ConversationState and 2 a ConversationSnapshot. Each one writes into
 * viewModel.stateFlow.
 */
public final class ChatTurnContinuation extends SuspendLambda implements SuspendFunction {
   public final int caseIndex;

   public Object input;

   public final AssistantViewModel viewModel;

   public ChatTurnContinuation(AssistantViewModel viewModel, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each call builds a fresh instance with the same caseIndex, so every invocation keeps its
      // own input and the receiver is left unchanged.
      switch (this.caseIndex) {
         case 0: {
            ChatTurnContinuation next = new ChatTurnContinuation(this.viewModel, continuation, 0);
            next.input = value;
            return next;
         }
         case 1: {
            ChatTurnContinuation next = new ChatTurnContinuation(this.viewModel, continuation, 1);
            next.input = value;
            return next;
         }
         default: {
            ChatTurnContinuation next = new ChatTurnContinuation(this.viewModel, continuation, 2);
            next.input = value;
            return next;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0:
            // The cast must match caseIndex, or it throws ClassCastException before any state is
            // touched.
            ChatTurnContinuation wakeWordTask = (ChatTurnContinuation)this.create((CachedWakeWordState)value, (Continuation)continuation);
            wakeWordTask.invokeSuspend(unit);
            return unit;
         case 1:
            ChatTurnContinuation conversationTask = (ChatTurnContinuation)this.create((ConversationState)value, (Continuation)continuation);
            conversationTask.invokeSuspend(unit);
            return unit;
         default:
            ChatTurnContinuation snapshotTask = (ChatTurnContinuation)this.create((ConversationSnapshot)value, (Continuation)continuation);
            snapshotTask.invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      AssistantViewModel viewModel = this.viewModel;
      Object input = this.input;
      switch (this.caseIndex) {
         case 0: {
            // Applies the wake word flag and hint to the UI state
            CachedWakeWordState wakeWordState = (CachedWakeWordState)input;
            ResultHelper.throwOnFailure(result);
            boolean enabled = (Boolean)wakeWordState.enabled;
            WakeWordHint hint = (WakeWordHint)wakeWordState.hint;
            LoadingState stateFlow = viewModel.stateFlow;
            Object value;
            // Reads and retries until compareAndSet accepts the value read in this pass, so a
            // concurrent update is never overwritten by a stale copy.
            do {
               value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ConversationUiState.copy((ConversationUiState)value, null, 0, null, null, null, null, enabled, hint, 63)));

            return unit;
         }
         case 1: {
            // Merges a conversation update, or restarts the session when it belongs to another conversation
            ConversationState state = (ConversationState)input;
            ResultHelper.throwOnFailure(result);
            LoadingState stateFlow = viewModel.stateFlow;
            String currentHash = ((ConversationUiState)stateFlow.getValue()).hash;
            boolean autoStart = viewModel.autoStart;
            // The update is merged when auto-start is on, when no conversation is shown yet, or
            // when the hashes match. Otherwise it is dropped and the session restarts for the hash
            // already shown.
            if (autoStart || currentHash == null || CharUtils.equal(state.hash, currentHash)) {
               Object value;
               ConversationUiState current;
               ArrayList messages;
               String hash;
               List extras;
               do {
                  value = stateFlow.getValue();
                  current = (ConversationUiState)value;
                  // The list is rebuilt on every retry, so a failed compareAndSet never leaves
                  // duplicate entries.
                  List built = viewModel.buildMessages(state.snapshot, state.params);
                  messages = new ArrayList<>(built);
                  String pending = state.pending;
                  // Walks back to the newest PendingEntry. lastPending stays null when there is
                  // none.
                  ListIterator iterator = messages.listIterator(messages.size());
                  Object previous;
                  do {
                     if (!iterator.hasPrevious()) {
                        previous = null;
                        break;
                     }
                     previous = iterator.previous();
                  } while (!(previous instanceof PendingEntry));

                  PendingEntry lastPending;
                  if (previous instanceof PendingEntry) {
                     lastPending = (PendingEntry)previous;
                  } else {
                     lastPending = null;
                  }

                  // A non-null pending text is appended only when it differs from the newest
                  // pending entry, so a repeated update does not show it twice.
                  if (pending != null && !CharUtils.equal(lastPending != null ? lastPending.content : null, pending)) {
                     messages.add(new PendingEntry("pending", pending, true));
                  }

                  hash = state.hash;
                  // Without auto-start, an update with no hash keeps the hash already shown.
                  if (!autoStart && hash == null) {
                     hash = current.hash;
                  }

                  boolean isDefaultMode = CharUtils.equal(state.mode, ChatMode.DEFAULT);
                  // extras stays empty unless the mode is DEFAULT and the snapshot has an
                  // assistant message.
                  extras = EmptyListValue.INSTANCE;
                  if (isDefaultMode) {
                     ConversationSnapshot snapshot = state.snapshot;
                     ArrayList replyItems;
                     if (snapshot != null) {
                        List snapshotMessages = snapshot.messages;
                        if (snapshotMessages != null) {
                           // Last assistant message of the snapshot
                           ListIterator messageIterator = snapshotMessages.listIterator(snapshotMessages.size());
                           Object candidate;
                           do {
                              if (!messageIterator.hasPrevious()) {
                                 candidate = null;
                                 break;
                              }
                              candidate = messageIterator.previous();
                           } while (((ChatMessageDto)candidate).role() != MessageRole.ASSISTANT);

                           ChatMessageDto lastAssistant = (ChatMessageDto)candidate;
                           if (lastAssistant != null) {
                              replyItems = BrainConversationService.buildPayload(lastAssistant).items;
                           } else {
                              replyItems = null;
                           }
                        } else {
                           replyItems = null;
                        }
                     } else {
                        replyItems = null;
                     }

                     if (replyItems != null) {
                        extras = replyItems;
                     }
                  }
               } while (!stateFlow.compareAndSet(value, ConversationUiState.copy(current, hash, 2, messages, extras, null, state.mode, false, null, 208)));

               return unit;
            }

            // currentHash is non-null here. Any running refresh is cancelled before the session
            // restarts for that hash.
            Job refreshJob = viewModel.refreshJob;
            if (refreshJob != null) {
               refreshJob.cancel(null);
            }

            viewModel.startSession(currentHash);
            return unit;
         }
         default: {
            // Shows a loaded conversation snapshot
            ConversationSnapshot snapshot = (ConversationSnapshot)input;
            ResultHelper.throwOnFailure(result);
            LoadingState stateFlow = viewModel.stateFlow;
            Object value;
            // A loaded snapshot replaces the messages built with empty params, clears extras and
            // resets the mode to DEFAULT.
            do {
               value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ConversationUiState.copy((ConversationUiState)value, null, 3, viewModel.buildMessages(snapshot, EmptyMapValue.INSTANCE), EmptyListValue.INSTANCE, null, ChatMode.DEFAULT, false, null, 209)));

            return unit;
         }
      }
   }
}
