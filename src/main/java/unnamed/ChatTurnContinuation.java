/*
 * Suspend lambda with three behaviors chosen by caseIndex, each folding one kind of input into
 * AssistantViewModel.stateFlow: case 0 takes a (Boolean, WakeWordHint) pair, case 1 a
 * ConversationState, any other index a ConversationSnapshot. create makes a fresh instance with
 * the same viewModel and caseIndex and stores the input; invoke creates one and runs invokeSuspend
 * at once. Every state change is a read, copy, compareAndSet loop, so when another writer changes
 * the state first, the new state is rebuilt from the latest value instead of overwriting that
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public class ChatTurnContinuation extends SuspendLambdaBase implements SuspendFunction {
   /**
    * Selects the behavior: 0 for the wake word pair, 1 for a conversation update, anything else
    * for a snapshot.
    */
   public final int caseIndex;

   /**
    * Set by create and cast in invokeSuspend to the type matching caseIndex.
    */
   public Object input;

   public final AssistantViewModel viewModel;

   public ChatTurnContinuation(AssistantViewModel viewModel, Continuation continuation, int caseIndex) {
      // The 2 matches invoke's two arguments, the value and the continuation.
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The default branch pins caseIndex to 2, so any index other than 0 or 1 becomes 2 in the
      // new instance.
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
            // The cast fails with ClassCastException if value is not a Pair; the update runs
            // before invoke returns, and invokeSuspend's result is dropped because every branch
            // returns Unit anyway.
            ChatTurnContinuation wakeWordTask = (ChatTurnContinuation)this.create((Pair)value, (Continuation)continuation);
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
            Pair wakeWordState = (Pair)input;
            ResultHelper.throwOnFailure(result);
            boolean enabled = (Boolean)wakeWordState.getFirst();
            WakeWordHint hint = (WakeWordHint)wakeWordState.getSecond();
            MutableStateFlow stateFlow = viewModel.stateFlow;
            Object value;
            // Only enabled and hint are new; the rest of the state is copied from the value just
            // read, and the loop retries if another writer got in between.
            do {
               value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, AssistantState.copy((AssistantState)value, null, 0, null, null, null, null, enabled, hint, 63)));

            return unit;
         }
         case 1: {
            // Merges a conversation update, or restarts the session when it belongs to another conversation
            ConversationState state = (ConversationState)input;
            ResultHelper.throwOnFailure(result);
            MutableStateFlow stateFlow = viewModel.stateFlow;
            // currentHash is read once, before the merge loop, and is also what the restart path
            // uses.
            String currentHash = ((AssistantState)stateFlow.getValue()).conversationId;
            boolean autoStart = viewModel.autoStart;
            // Merging happens when autoStart is set, when nothing is shown yet, or when the
            // update's active hash matches the shown one. Example: shown "a", update active "b",
            // autoStart false, so this test fails and control goes to the restart path.
            if (autoStart || currentHash == null || CharUtils.equal(state.getActiveHash(), currentHash)) {
               Object value;
               AssistantState current;
               ArrayList messages;
               String hash;
               List extras;
               // Each attempt reads the latest state and rebuilds messages, hash and extras from
               // it before trying to swap.
               do {
                  value = stateFlow.getValue();
                  current = (AssistantState)value;
                  // buildMessages runs inside the loop, so a failed compareAndSet rebuilds the
                  // list; copying into an ArrayList makes it appendable for the pending item.
                  List built = viewModel.buildMessages(state.getConversation(), state.getResults());
                  messages = new ArrayList<>(built);
                  String pending = state.getPendingHash();
                  // Walks back to the newest PlainTextItem. lastPending stays null when there is
                  // none.
                  ListIterator iterator = messages.listIterator(messages.size());
                  Object previous;
                  do {
                     if (!iterator.hasPrevious()) {
                        previous = null;
                        break;
                     }
                     previous = iterator.previous();
                  } while (!(previous instanceof PlainTextItem));

                  PlainTextItem lastPending;
                  if (previous instanceof PlainTextItem) {
                     lastPending = (PlainTextItem)previous;
                  } else {
                     lastPending = null;
                  }

                  // The pending text is appended as a new PlainTextItem unless the newest
                  // PlainTextItem already holds that content, so repeated updates with the same
                  // pending text do not stack duplicates.
                  if (pending != null && !CharUtils.equal(lastPending != null ? lastPending.content : null, pending)) {
                     messages.add(new PlainTextItem("pending", pending, true));
                  }

                  hash = state.getActiveHash();
                  // Without autoStart, a null active hash keeps the conversation already shown
                  // rather than clearing it.
                  if (!autoStart && hash == null) {
                     hash = current.conversationId;
                  }

                  // Reply parts are taken only when the status equals READY; in any other status
                  // extras stays an empty list.
                  boolean isDefaultMode = CharUtils.equal(state.getStatus(), ReplyStatus.READY);
                  extras = EmptyList.INSTANCE;
                  if (isDefaultMode) {
                     ConversationSnapshot snapshot = state.getConversation();
                     List replyItems;
                     if (snapshot != null) {
                        List snapshotMessages = snapshot.getMessages();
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
                              // The payload parts of the last assistant message become extras;
                              // when there is no snapshot, no message list or no assistant
                              // message, extras stays EmptyList.
                              replyItems = BrainConversationService.buildPayload(lastAssistant).getParts();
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
               } while (!stateFlow.compareAndSet(value, AssistantState.copy(current, hash, 2, messages, extras, null, state.getStatus(), false, null, 208)));

               return unit;
            }

            // Restart path: an update for another conversation cancels any running refresh job,
            // and its content is not merged.
            Job refreshJob = viewModel.refreshJob;
            if (refreshJob != null) {
               refreshJob.cancel(null);
            }

            // The session restarts on currentHash, the conversation shown before this update, not
            // on the update's own hash.
            viewModel.startSession(currentHash);
            return unit;
         }
         default: {
            // Shows a loaded conversation snapshot
            ConversationSnapshot snapshot = (ConversationSnapshot)input;
            ResultHelper.throwOnFailure(result);
            MutableStateFlow stateFlow = viewModel.stateFlow;
            Object value;
            do {
               // Messages are rebuilt from the snapshot against an empty result map, extras are
               // cleared and the status becomes READY.
               value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, AssistantState.copy((AssistantState)value, null, 3, viewModel.buildMessages(snapshot, EmptyMapValue.INSTANCE), EmptyList.INSTANCE, null, ReplyStatus.READY, false, null, 209)));

            return unit;
         }
      }
   }
}
