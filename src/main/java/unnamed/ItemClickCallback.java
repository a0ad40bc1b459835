package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A track row's click: kind 0 selects the track (opens it), kind 1 is the click on its icon.
 * Both hand the track to their callback.
 */
public final class ItemClickCallback implements Callback {
    public final Function1 callback;
    public final TrackItem track;
    public final int kind;

    public ItemClickCallback(Function1 callback, TrackItem track, int kind) {
        this.callback = callback;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        callback.invoke(track);
    }
}
