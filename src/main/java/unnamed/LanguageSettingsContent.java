package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The language settings' content (kind 5): the list of chosen languages and, while one is being picked, the sheet of
 * the languages to pick from (the spoken one, or a travel language to add).
 */
public final class LanguageSettingsContent implements Function3 {
    public final ModelStore store;
    public final TranslatorViewModel2 viewModel;
    public final StateValue contentState;

    public LanguageSettingsContent(ModelStore store, TranslatorViewModel2 viewModel, StateValue contentState, int kind) {
        this.store = store;
        this.viewModel = viewModel;
        this.contentState = contentState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new SnapshotMutableState(null);
            c.updateRememberedValue(remembered);
        }
        // null: no sheet; true: picking the spoken language; false: adding a travel language.
        SnapshotMutableState picking = (SnapshotMutableState) remembered;
        Function0 onAddLanguage = () -> {
            picking.setValue(false);
            return Unit.INSTANCE;
        };
        Function1 onWifiOnlyChanged = enabled -> {
            viewModel.setWifiOnly((Boolean) enabled);
            return Unit.INSTANCE;
        };
        Function1 onOpenSource = code -> {
            picking.setValue(true);
            return Unit.INSTANCE;
        };
        // 8 in the state's slot: its instance is compared on every pass, so each pass reads the same slots.
        TranslatorUi.TranslatorContent((TranslationState) contentState.getValue(), store, onAddLanguage, onWifiOnlyChanged, onOpenSource,
                Modifier.EMPTY, c, 8);
        Boolean source = (Boolean) picking.getValue();
        if (source != null) {
            Function1 onSelect = language -> {
                viewModel.pick(((LanguageCode) language).code, source);
                picking.setValue(null);
                return Unit.INSTANCE;
            };
            Function0 onDismiss = () -> {
                picking.setValue(null);
                return Unit.INSTANCE;
            };
            TranslatorLanguageComposables.languageSheet(viewModel.pickable(source), onSelect, onDismiss, c, 0);
        }
        return Unit.INSTANCE;
    }
}
