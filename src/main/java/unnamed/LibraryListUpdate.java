/*
 * Captures the list state, the pending and syncing flags and both item callbacks, so a restart
 * replays the exact call that created this block rather than one with newer values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LibraryItemList's restart block: runs it again with its arguments.
 */
public final class LibraryListUpdate implements Function2 {
    public final LibraryState state;
    public final boolean pending;
    public final boolean syncing;
    public final Function1 onItemClick;
    public final Function1 onImportClick;
    public final int changed;
    public final int kind;

    public LibraryListUpdate(LibraryState state, boolean pending, boolean syncing, Function1 onItemClick, Function1 onImportClick,
            int changed, int kind) {
        this.state = state;
        this.pending = pending;
        this.syncing = syncing;
        this.onItemClick = onItemClick;
        this.onImportClick = onImportClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ChangedFlags.update receives the saved flags with the lowest bit set: 0 becomes 1, 2
        // becomes 3, and an odd value such as 5 stays unchanged.
        LibraryScreens.LibraryItemList(state, pending, syncing, onItemClick, onImportClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
