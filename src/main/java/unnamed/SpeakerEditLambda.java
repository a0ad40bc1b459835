/*
 * Function1 with four behaviors chosen by caseIndex, all acting on a RecordingViewModel: cases 0
 * and 1 put a time in milliseconds or a PlaybackRate into the PlayerUiState flow through a read,
 * copy, compareAndSet loop. Case 2 shows a rename form for a Speaker, and any other index resets
 * the view model and launches background work.
 */
package unnamed;

import com.vekoby.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeakerEditLambda implements Function1 {
   public final int caseIndex;
   public final RecordingViewModel viewModel;

   public SpeakerEditLambda(RecordingViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      RecordingViewModel viewModel = this.viewModel;
      switch (this.caseIndex) {
         case 0: {
            // arg must be a Long; null or another type fails the cast and unboxing.
            long timeMillis = (Long)arg;
            MutableStateFlow state = viewModel.state;
            Object value;
            do {
               value = state.getValue();
            } while (!state.compareAndSet(value, PlayerUiState.copy((PlayerUiState)value, null, null, null, false, timeMillis, 0L, 0.0F, true, 111)));

            return unit;
         }
         case 1: {
            PlaybackRate selection = (PlaybackRate)arg;
            MutableStateFlow state = viewModel.state;
            Object value;
            do {
               value = state.getValue();
            } while (!state.compareAndSet(value, PlayerUiState.copy((PlayerUiState)value, null, null, selection, false, 0L, 0L, 0.0F, false, 251)));

            return unit;
         }
         case 2: {
            // Builds the rename form for the speaker
            Speaker speaker = (Speaker)arg;
            // The form holds a header, a row with the speaker's current name and the name label,
            // and an accept and cancel row whose action captures this speaker and view model.
            List items = Collections3.listOf(new FormItem[]{new SectionHeader(1, new StyledText(viewModel.getString(R.string.edit_speaker_name), 6)), new FormSpacer(16.0F), new FormRow(speaker.name, viewModel.getString(R.string.name)), new FormSpacer(30.0F), new FormRow(viewModel.getString(R.string.accept), viewModel.getString(R.string.cancel), new DispatchFunction3(speaker, viewModel, 29))});
            viewModel.setContent(new FormContent(23, items));
            return unit;
         }
         default: {
            FormEvent event = (FormEvent)arg;
            // reset runs before launchTask, so the launched task starts after the view model is
            // reset.
            viewModel.reset();
            ErrorHandlingBase.launchTask(viewModel, new SuspendTaskLambda(viewModel, null, 11), null, new BleCoroutineTask(viewModel, null, 8), 11);
            return unit;
         }
      }
   }
}
