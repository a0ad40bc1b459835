/*
 * Holds the arguments of one of two composable calls and replays that call when the composer
 * invokes it. Kind 8 binds a lazy-list item through the item provider; any other kind composes the
 * translator settings screen. Each constructor fills only the fields its own call needs and leaves
 * the rest null or zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks that compose a screen again with what it resolved; kind 13: the translator's language settings, 8: a lazy list's item. */
public final class RestartLambda implements Function2 {
    public final Modifier modifier;
    public final TranslatorSettingsViewModel viewModel;
    public final int changed;
    public final int kind;
    public final SlotTableAdapter itemProvider;
    public final int index;
    public final Object key;

    /**
     * The modifier is cast to Modifier, so a ModifierFactory that is not a Modifier throws
     * ClassCastException here.
     */
    public RestartLambda(ModifierFactory modifier, TranslatorSettingsViewModel viewModel, int changed, int kind) {
        this.modifier = (Modifier) modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
        this.itemProvider = null;
        this.index = 0;
        this.key = null;
    }

    public RestartLambda(SlotTableAdapter itemProvider, int index, Object key, int changed, int kind) {
        this.modifier = null;
        this.viewModel = null;
        this.changed = changed;
        this.kind = kind;
        this.itemProvider = itemProvider;
        this.index = index;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read: the flags passed on come from the stored value
        // with its lowest bit set, so a stored 6 goes on as 7.
        if (kind == 8) {
            itemProvider.bindItem(index, key, (Composer) composer, ChangedFlags.b(this.changed | 1));
            return Unit.INSTANCE;
        }
        TranslatorUi.TranslatorSettingsScreen(modifier, viewModel, (Composer) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
