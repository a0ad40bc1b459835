/*
 * Holds the arguments of a language card or of a card's row, and calls the matching
 * TranslatorLanguageComposables function again with them when invoked with a composer. The
 * constructor used fixes the shape: the one taking a store sets kind 0 and leaves onRemove null,
 * while the other leaves store null and defaults 0 and takes its kind from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a language card (kind 0) or its header row (kind 2) again with the arguments it was called with. */
public final class LanguageCardRestarter implements Function2 {
    public final LanguagePackItem item;
    public final ModelStore store;
    public final boolean isRemovable;
    public final Function0 onRemove;
    public final Function0 onOpen;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LanguageCardRestarter(LanguagePackItem item, ModelStore store, boolean isRemovable, Function0 onOpen, int changed, int defaults) {
        this.item = item;
        this.store = store;
        this.isRemovable = isRemovable;
        this.onRemove = null;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 0;
    }

    public LanguageCardRestarter(LanguagePackItem item, boolean isRemovable, Function0 onRemove, Function0 onOpen, int changed, int kind) {
        this.item = item;
        this.store = null;
        this.isRemovable = isRemovable;
        this.onRemove = onRemove;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORs the lowest bit into the saved flags before ChangedFlags.b, so 4 becomes 5 and an odd
        // value stays as it is.
        int flags = ChangedFlags.b(this.changed | 1);
        // Only kind 0 takes the card path; every other kind composes the row, kind 2 or any other.
        if (kind == 0) {
            TranslatorLanguageComposables.languageItem(item, store, isRemovable, onOpen, (Composer) composer, flags, defaults);
        } else {
            TranslatorLanguageComposables.languageRow(item, isRemovable, onRemove, onOpen, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
