/*
 * Keeps CardList's arguments so that invoke, given a composer, calls TranslatorScreenKt.CardList
 * again with the same turns, flag and modifier; its second argument is ignored and it returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CardList's restart blocks (kind 0 from its empty branch, kind 1 from its end). */
public final class CardListRestart implements Function2 {
    private final java.util.List turns;
    private final boolean showEmpty;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public CardListRestart(java.util.List turns, boolean showEmpty, ModifierFactory modifier, int changed, int kind) {
        this.turns = turns;
        this.showEmpty = showEmpty;
        // The cast needs an object that is also a Modifier, or construction throws
        // ClassCastException.
        this.modifier = (Modifier) modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the saved flags before ChangedFlags.update, e.g. 6 becomes 7.
        TranslatorScreenKt.CardList(turns, showEmpty, modifier, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
