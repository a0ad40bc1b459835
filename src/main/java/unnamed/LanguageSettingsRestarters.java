/*
 * Each class keeps the arguments of one language-settings composable and calls that composable
 * again with them when invoked with a composer. The flags it passes are the saved ones with the
 * lowest bit set, through ChangedFlags.b, so 0 goes in as ChangedFlags.b(1) and 3 as
 * ChangedFlags.b(3). The blocks hold nothing beyond the fields captured at construction, so
 * invoking one twice composes the same arguments twice.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The restart blocks of the language settings' smaller pieces: each composes its piece again with its arguments.

/** addLanguageButton again. */
final class CallbackRestarter implements Function2 {
    final Function0 onClick;
    final int changed;

    CallbackRestarter(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each invoke calls addLanguageButton with the same onClick, so the button keeps the
        // callback captured when the block was built.
        TranslatorLanguageComposables.addLanguageButton(onClick, (Composer) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/** offlineStatusLabel again. */
final class FlagRestarter implements Function2 {
    final boolean ready;
    final int changed;

    FlagRestarter(boolean ready, int changed, int kind) {
        this.ready = ready;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // offlineStatusLabel takes the composer as rk2, so the composer handed in must be one, or
        // this cast throws ClassCastException.
        TranslatorLanguageComposables.offlineStatusLabel(ready, (rk2) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/** downloadLabel again. */
final class LabelRestarter implements Function2 {
    final int labelRes;
    final Function0 onClick;
    final int changed;

    LabelRestarter(int labelRes, Function0 onClick, int changed, int kind) {
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // downloadLabel gets the same resource id and callback on every restart; showing a
        // different label needs a new block.
        TranslatorLanguageComposables.downloadLabel(labelRes, onClick, (Composer) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/** wifiOnlyToggle again. */
final class ToggleRestarter implements Function2 {
    final boolean enabled;
    final Function1 onEnabledChanged;
    final int changed;

    ToggleRestarter(boolean enabled, Function1 onEnabledChanged, int changed, int kind) {
        this.enabled = enabled;
        this.onEnabledChanged = onEnabledChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Like FlagRestarter, this cast needs a composer of type rk2.
        TranslatorLanguageComposables.wifiOnlyToggle(enabled, onEnabledChanged, (rk2) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/** TranslatorUi.SettingsLabel again. */
final class SettingsLabelRestart implements Function2 {
    final int titleRes;
    /**
     * Boxed, so it can hold null, which reaches SettingsLabel unchanged.
     */
    final Integer subtitleRes;
    final int changed;

    SettingsLabelRestart(int titleRes, Integer subtitleRes, int changed) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A label first composed with flags 2 restarts with ChangedFlags.b(3).
        TranslatorUi.SettingsLabel(titleRes, subtitleRes, (Composer) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/** TranslatorUi.TranslatorContent again. */
final class TranslatorContentRestart implements Function2 {
    final TranslationState state;
    final ModelStore store;
    final Function0 onDownloadMissing;
    final Function1 onWifiOnlyChanged;
    final Function1 openPicker;
    final Modifier modifier;
    final int changed;

    /**
     * Keeps all seven arguments of TranslatorContent, the modifier included, so a restart repeats
     * the original call exactly.
     */
    TranslatorContentRestart(TranslationState state, ModelStore store, Function0 onDownloadMissing, Function1 onWifiOnlyChanged,
            Function1 openPicker, Modifier modifier, int changed) {
        this.state = state;
        this.store = store;
        this.onDownloadMissing = onDownloadMissing;
        this.onWifiOnlyChanged = onWifiOnlyChanged;
        this.openPicker = openPicker;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A call first made with changed 8, as LanguageSettingsContent passes, restarts with
        // ChangedFlags.b(9).
        TranslatorUi.TranslatorContent(state, store, onDownloadMissing, onWifiOnlyChanged, openPicker, modifier, (Composer) composer,
                ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
