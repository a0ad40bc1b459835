/*
 * Keeps the state and the four callbacks that LibraryPanel was composed with, so invoking the
 * block with a composer composes the panel again with those same values rather than newer ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LibraryPanel's restart block: runs it again with its arguments.
 */
public final class LibraryPanelUpdate implements Function2 {
    public final LibraryState state;
    public final ChangeListener onAddLocal;
    public final Function1 onItemClick;
    public final Function1 onImportClick;
    public final Callback onOpenSettings;
    public final int changed;
    public final int kind;

    public LibraryPanelUpdate(LibraryState state, ChangeListener onAddLocal, Function1 onItemClick, Function1 onImportClick,
            Callback onOpenSettings, int changed, int kind) {
        this.state = state;
        this.onAddLocal = onAddLocal;
        this.onItemClick = onItemClick;
        this.onImportClick = onImportClick;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The flags passed on are the saved ones with the lowest bit set, so a panel first
        // composed with 4 restarts with ChangedFlags.update(5).
        LibraryScreens.LibraryPanel(state, onAddLocal, onItemClick, onImportClick, onOpenSettings, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
