package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rename form's accept action for one speaker: the typed name, trimmed, becomes the speaker's
 * name unless it is empty or unchanged.
 */
public final class SpeakerNameEdit implements Function1 {
    public final Speaker speaker;
    public final RecordingViewModel viewModel;

    public SpeakerNameEdit(Speaker speaker, RecordingViewModel viewModel) {
        this.speaker = speaker;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event) {
        Object fieldValue = ((FormEvent) event).values.get("field");
        String field = (String) fieldValue;
        if (field != null) {
            String trimmed = field.trim();
            // Ignore empty input and values equal to the current one.
            if (trimmed.length() > 0 && !trimmed.equals(speaker.name)) {
                viewModel.renameSpeaker(speaker, trimmed);
            }
        }
        return Unit.INSTANCE;
    }
}
