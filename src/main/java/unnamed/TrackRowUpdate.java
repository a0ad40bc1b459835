/*
 * Keeps one TrackRow call's track, its select and import callbacks and both change masks, so the
 * composer can redraw that row with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TrackRow's restart block: runs it again with its track and callbacks.
 */
public final class TrackRowUpdate implements Function2 {
    public final TrackItem track;
    public final Function1 onSelect;
    public final Function1 onImport;
    public final int changed;
    public final int changed1;

    public TrackRowUpdate(TrackItem track, Function1 onSelect, Function1 onImport, int changed, int changed1) {
        this.track = track;
        this.onSelect = onSelect;
        this.onImport = onImport;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first mask gets bit 0 set before ChangedFlags.update; changed1 passes through
        // exactly as stored.
        LibraryScreens.TrackRow(track, onSelect, onImport, (Composer) composer, ChangedFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
