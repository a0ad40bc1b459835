package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The seek bar's pointer handlers: kind 0 seeks to a tapped point, kind 1 follows a drag. Either
 * way the offset on the bar becomes a time through seekToFraction, and the gesture's end runs
 * onSeekEnd.
 */
public final class SeekHandler implements PointerInputEventHandler {
    public final Callback onSeekEnd;
    public final long duration;
    public final Function1 onSeek;
    public final int kind;

    public SeekHandler(Callback onSeekEnd, long duration, Function1 onSeek, int kind) {
        this.onSeekEnd = onSeekEnd;
        this.duration = duration;
        this.onSeek = onSeek;
        this.kind = kind;
    }

    /** A tap, or a drag's last point, at offset on a bar width wide. */
    public void release(float offset, int width) {
        RecordingScreens.seekToFraction(duration, onSeek, offset, width);
        onSeekEnd.invoke();
    }

    /** The pointer scope of the stand-in delivers no events, so the gesture loop ends at once. */
    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
