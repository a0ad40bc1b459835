/*
 * Holds ProgressBar's position, duration, seek callbacks and flags so the composer can call it
 * again with a new composer. The second argument of invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ProgressBar's restart block: runs it again with its arguments.
 */
public final class ProgressBarRestart implements Function2 {
    public final long position;
    public final long duration;
    public final Function1 onSeek;
    public final Callback onSeekEnd;
    public final int changed;

    public ProgressBarRestart(long position, long duration, Function1 onSeek, Callback onSeekEnd, int changed) {
        this.position = position;
        this.duration = duration;
        this.onSeek = onSeek;
        this.onSeekEnd = onSeekEnd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored changed flags before ChangedFlags.update adjusts them for the
        // new call.
        RecordingScreens.ProgressBar(position, duration, onSeek, onSeekEnd, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
