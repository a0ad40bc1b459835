/*
 * Holds every argument PlayerControls was called with, so the composer can call it again on its
 * own when the controls must be redrawn. invoke passes them through unchanged, taking only the
 * composer from its caller and ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * PlayerControls' restart block: runs it again with its arguments.
 */
public final class PlayerControlsRestart implements Function2 {
    public final PlayerUiState uiState;
    public final Callback onPlayPause;
    public final Callback onSpeedClick;
    public final Function1 onSeek;
    public final Callback onSeekEnd;
    public final Function1 onRateSelected;
    public final int changed;

    public PlayerControlsRestart(PlayerUiState uiState, Callback onPlayPause, Callback onSpeedClick, Function1 onSeek,
            Callback onSeekEnd, Function1 onRateSelected, int changed) {
        this.uiState = uiState;
        this.onPlayPause = onPlayPause;
        this.onSpeedClick = onSpeedClick;
        this.onSeek = onSeek;
        this.onSeekEnd = onSeekEnd;
        this.onRateSelected = onRateSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 of the stored flags before ChangedFlags.update turns them into
        // the flags of this new call.
        RecordingScreens.PlayerControls(uiState, onPlayPause, onSpeedClick, onSeek, onSeekEnd, onRateSelected,
                (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
