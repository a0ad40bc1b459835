/*
 * Lays out the library's local list through LibraryItemList, then adds one TrackRow per
 * synchronised track, in the order the store holds them. The synchronised store is read from
 * learned on each invocation, and whether it is empty decides LibraryItemList's second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of the library's refresh box: the local list with its sections, then the
 * synchronised recordings.
 */
public final class LibraryContent implements Function3 {
    public final ChangeListener onAddLocal;
    public final boolean healing;
    public final LibraryState state;
    public final Function1 onItemClick;
    public final Function1 onImportClick;
    public final SnapshotMutableState learned;

    public LibraryContent(ChangeListener onAddLocal, boolean healing, LibraryState state, Function1 onItemClick,
            Function1 onImportClick, SnapshotMutableState learned) {
        this.onAddLocal = onAddLocal;
        this.healing = healing;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onImportClick = onImportClick;
        this.learned = learned;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ImportQueueStore synchronised = (ImportQueueStore) learned.getValue();
        // An empty synchronised list passes false and any track passes true; healing goes through
        // as the third argument.
        LibraryScreens.LibraryItemList(state, !synchronised.items.isEmpty(), healing, onItemClick, onImportClick, composer, 0);
        for (TrackItem track : synchronised.items) {
            // Every row gets the same click and import callbacks as the list above it.
            LibraryScreens.TrackRow(track, onItemClick, onImportClick, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
