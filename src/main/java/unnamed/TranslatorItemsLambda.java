package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The language settings' list (kind 1): the spoken language, the travel languages (removable while more than one
 * is chosen), the add button, and the offline section with the Wi-Fi-only choice.
 */
public final class TranslatorItemsLambda implements Function1 {
    public final TranslationState state;
    public final Function0 onAddLanguage;
    public final ModelStore store;
    public final Function1 onWifiOnlyChanged;
    public final TranslationRequest request;
    public final Function1 onOpenSource;

    public TranslatorItemsLambda(TranslationState state, Function0 onAddLanguage, ModelStore store, Function1 onWifiOnlyChanged,
            TranslationRequest request, Function1 onOpenSource, int kind) {
        this.state = state;
        this.onAddLanguage = onAddLanguage;
        this.store = store;
        this.onWifiOnlyChanged = onWifiOnlyChanged;
        this.request = request;
        this.onOpenSource = onOpenSource;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("source", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_your_language, R.string.translator_your_language_hint, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        language(list, request.getFrom(), false, () -> onOpenSource.invoke(request.getFrom()));
        list.item("travel", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_travel_languages, R.string.translator_travel_languages_hint, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (LanguageCode target : request.getTargets()) {
            language(list, target.code, request.getTargets().size() > 1, null);
        }
        list.item("add", (Function3) (item, composer, changed) -> {
            TranslatorLanguageComposables.addLanguageButton(onAddLanguage, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        list.item("offline", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_offline_title, null, (Composer) composer, 0);
            TranslatorLanguageComposables.wifiOnlyToggle(state.getWifiOnly(), onWifiOnlyChanged, (rk2) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A language's card, once the pack check has listed it. */
    private void language(LazyListScope list, String code, boolean removable, Function0 onOpen) {
        for (LanguagePackItem pack : state.packs) {
            if (pack.code.equals(code)) {
                list.item(code, (Function3) (item, composer, changed) -> {
                    // 8 in the item's slot: its instance is compared on every pass, so each pass reads the same slots.
                    TranslatorLanguageComposables.languageItem(pack, store, removable, onOpen, (Composer) composer, 8, 0);
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }
}
