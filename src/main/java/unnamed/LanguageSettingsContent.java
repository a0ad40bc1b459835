package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The language settings' content (kind 5): the list of chosen languages and, while the state names a picker target,
 * the sheet of the languages to pick from (the spoken one, or a travel language to add). The picker, the Wi-Fi-only
 * choice and the pick run through SwitchLambda's kinds 13, 14 and 15 on the view model, the download of what the chosen
 * languages miss through WorkerTask2's kind 11.
 */
public final class LanguageSettingsContent implements Function3 {
    public final ModelStore store;
    public final TranslatorSettingsViewModel viewModel;
    public final StateValue contentState;

    public LanguageSettingsContent(ModelStore store, TranslatorSettingsViewModel viewModel, StateValue contentState, int kind) {
        this.store = store;
        this.viewModel = viewModel;
        this.contentState = contentState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TranslationState state = (TranslationState) contentState.getValue();
        Function1 openPicker = new SwitchLambda(1, viewModel, TranslatorSettingsViewModel.class, "setStatus",
                "setStatus(Lunnamed/LanguagePickerTarget;)V", 0, 13);
        Function1 onWifiOnlyChanged = new SwitchLambda(1, viewModel, TranslatorSettingsViewModel.class, "setWifiOnly",
                "setWifiOnly(Z)V", 0, 14);
        Function0 onDownloadMissing = new WorkerTask2(0, viewModel, TranslatorSettingsViewModel.class, "downloadMissing", "downloadMissing()V", 0, 11)::call;
        // 8 in the state's slot: its instance is compared on every pass, so each pass reads the same slots.
        TranslatorUi.TranslatorContent(state, store, onDownloadMissing, onWifiOnlyChanged, openPicker, Modifier.EMPTY, c, 8);
        if (state.pickerTarget != null) {
            Function1 onSelect = new SwitchLambda(1, viewModel, TranslatorSettingsViewModel.class, "pick",
                    "pick-5F9NatI(Ljava/lang/String;)V", 0, 15);
            Function0 onDismiss = () -> openPicker.invoke(null);
            TranslatorLanguageComposables.languageSheet(viewModel.pickable(state.pickerTarget == LanguagePickerTarget.SOURCE),
                    onSelect, onDismiss, c, 0);
        }
        return Unit.INSTANCE;
    }
}
