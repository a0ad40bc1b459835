/*
 * Captures every argument of one RecordingScreens.RecordingScreenContent call, its changed and
 * defaults masks included. Invoking it as a two-argument function with a composer runs that same
 * call again. The fields are final, so each restart repeats exactly the arguments of the
 * composition that made the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * RecordingScreenContent's restart block: runs it again with its arguments and defaults.
 */
public final class RecordingScreenRestart implements Function2 {
    public final ScreenHost host;
    public final ScreenState screenState;
    public final PlayerUiState uiState;
    public final Callback onPlayPause;
    public final Callback onSpeedClick;
    public final Function1 onSeek;
    public final Callback onSeekEnd;
    public final Function1 onRateSelected;
    public final Function1 onRename;
    public final Callback onBack;
    public final int changed;
    /**
     * Bit mask of the parameters left to their defaults. It is passed back unchanged, so the same
     * parameters fall back to their defaults again.
     */
    public final int defaults;

    /**
     * Parameters follow RecordingScreenContent's order, without the composer: state, the play,
     * speed, seek, rate, rename and back handlers, then the two masks.
     */
    public RecordingScreenRestart(ScreenHost host, ScreenState screenState, PlayerUiState uiState, Callback onPlayPause,
            Callback onSpeedClick, Function1 onSeek, Callback onSeekEnd, Function1 onRateSelected, Function1 onRename,
            Callback onBack, int changed, int defaults) {
        this.host = host;
        this.screenState = screenState;
        this.uiState = uiState;
        this.onPlayPause = onPlayPause;
        this.onSpeedClick = onSpeedClick;
        this.onSeek = onSeek;
        this.onSeekEnd = onSeekEnd;
        this.onRateSelected = onRateSelected;
        this.onRename = onRename;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the changed mask gets bit 0 set, via ChangedFlags.update. The defaults mask goes
        // through as stored, and the first argument is cast to Composer.
        RecordingScreens.RecordingScreenContent(host, screenState, uiState, onPlayPause, onSpeedClick, onSeek, onSeekEnd,
                onRateSelected, onRename, onBack, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
