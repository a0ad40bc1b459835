/*
 * Builds the translator's composable content in one of two shapes chosen by kind. Kind 1 is a row
 * of the source language, a swap arrow and the target language, each tappable. Any other kind is
 * the full screen column. The screen path keeps a history-visible flag remembered in the
 * composer's slot across recompositions. It reads the state as TranslatorState for its messages,
 * missing packs and pause, while the sections it calls get the state and callbacks as given.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The translator's content: kind 0 the screen under the top bar (what the languages miss, the way to a
 * missing voice or a refused microphone, the language controls, the cards or the history, the talk button), kind 1 the language controls'
 * card (the spoken language, swap, the target).
 */
public final class StateActionsContent implements Function3 {
    public final TranslatorUiState state;
    public final TranslatorCallbacks actions;
    public final int kind;

    public StateActionsContent(TranslatorUiState state, TranslatorCallbacks actions, int kind) {
        this.state = state;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TranslatorState current = (TranslatorState) state;
        // Only kind 1 takes the language row; every other value of kind, not just 0, falls through
        // to the screen.
        if (kind == 1) {
            Layouts.emit(composer, Modifier.EMPTY, () -> {
                language(current.sourceLanguage, actions.onTraveler, composer);
                TextComposables.text("\u21c4", ClickModifiers.clickable(0, actions.onSwap, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 0);
                language(current.targetLanguage, actions.onLocal, composer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        // On first composition the slot holds Composer.Empty, so a new state starting at false
        // (history hidden) is stored; later compositions get the same state object back, so a
        // toggle is kept.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new SnapshotMutableState(false);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState history = (SnapshotMutableState) remembered;
        boolean historyVisible = (Boolean) history.getValue();
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (current.statusRes != 0) {
                TextComposables.text(StringResources.stringResource(current.statusRes, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 0);
            }
            if (current.unsupportedLanguage != null) {
                TextComposables.text(StringResources.stringResource(R.string.translator_language_unsupported_short, composer) + ": "
                        + current.unsupportedLanguage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            // The manage-languages section appears when an unsupported language is named or any
            // language has missing packs; an empty missing map with no unsupported language hides
            // it.
            if (current.unsupportedLanguage != null || !current.missing.isEmpty()) {
                TranslatorScreenKt.ContentSection(actions.onManageLanguages::invoke, (ComposerImpl) composer, 0);
            }
            // A missing voice for the spoken language opens the phone's voices; a refused microphone (the session paused
            // while the screen shows) the app's permissions.
            boolean voiceMissing = false;
            // OR-ing over every language's missing set means one SystemVoice entry in any of them
            // is enough to show the voice settings button.
            for (java.util.Set<PackComponent> packs : current.missing.values()) {
                voiceMissing |= packs.contains(PackComponent.SystemVoice);
            }
            if (voiceMissing) {
                TranslatorScreenKt.LabeledButton(R.string.translator_voice_settings, actions.onInstallVoice::invoke, (ComposerImpl) composer, 0);
            }
            if (current.paused) {
                TranslatorScreenKt.LabeledButton(R.string.translator_allow_microphone, actions.onOpenSettings::invoke, (ComposerImpl) composer, 0);
            }
            TranslatorScreenKt.ControlsSection(state, actions, composer, 0);
            // The toggle writes the negation of the value read for this composition, e.g. false
            // becomes true, and the next composition reads it and shows the card list instead of
            // the panes.
            TranslatorScreenKt.HistoryToggleButton(historyVisible, () -> history.setValue(!historyVisible), (ComposerImpl) composer, 0);
            if (historyVisible) {
                TranslatorScreenKt.CardList(state.turns, true, Modifier.EMPTY, (ComposerImpl) composer, 0);
            } else {
                TranslatorScreenKt.TwoPanes(state, historyVisible, Modifier.EMPTY, (ComposerImpl) composer, 0);
            }
            TranslatorScreenKt.TalkButton(state, actions, composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A language by its name; a tap opens its picker. */
    private static void language(String code, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        // The code becomes its English display name through java.util.Locale, e.g. "de" gives
        // "German", so the label does not follow the phone's language.
        TextComposables.text(new java.util.Locale(code).getDisplayLanguage(java.util.Locale.ENGLISH), ClickModifiers.clickable(0, onClick, composer,
                Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
