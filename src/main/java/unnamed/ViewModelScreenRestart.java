/*
 * Stores one ViewModelScreen call's record id, title, view model and changed flags, so invoke can
 * call RecordingScreens.ViewModelScreen again with them in the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the screens that resolve their view model; 22 is the recording screen.
 */
public final class ViewModelScreenRestart implements Function2 {
    public final String recordId;
    public final String recordTitle;
    public final RecordingViewModel viewModel;
    public final int changed;
    public final int kind;

    public ViewModelScreenRestart(String recordId, String recordTitle, RecordingViewModel viewModel, int changed, int kind) {
        this.recordId = recordId;
        this.recordTitle = recordTitle;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not read; the stored flags are passed with bit 0 set, so 2
        // becomes 3.
        RecordingScreens.ViewModelScreen(recordId, recordTitle, viewModel, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
