/*
 * Turns a track picked in the library into navigation. The picked track's id is stored on the
 * shared navigator before the recording route is opened, so it is already set when that route is
 * navigated to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callbacks of the screens, by kind. Kind 3 opens a library track's recording.
 */
public final class ConversationProvider implements Function1 {
    public static final String RECORDING_ROUTE = "recording";

    public final AppNavigator navigator;
    public final int kind;

    public ConversationProvider(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 3:
                navigator.selectedRecording = ((TrackItem) arg).id;
                navigator.navigate(RECORDING_ROUTE);
                return Unit.INSTANCE;
            default:
                // Any kind other than 3 fails when the callback is called, rather than doing
                // nothing.
                throw new IllegalStateException("Unknown navigation callback " + kind);
        }
    }
}
