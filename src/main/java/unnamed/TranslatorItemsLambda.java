package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The language settings' list (kind 1): the spoken language, the travel languages (removable while more than one
 * is chosen), the add button, and the offline section with the Wi-Fi-only choice and, while the chosen languages miss
 * something, the download of what they miss (the view model's WorkerTask2 kind 11) with the last download's error.
 * Both the spoken language and the add button open the language picker ({@link #openPicker}) for their target.
 */
public final class TranslatorItemsLambda implements Function1 {
    public final TranslationState state;
    public final Function0 onDownloadMissing;
    public final ModelStore store;
    public final Function1 onWifiOnlyChanged;
    public final TranslationRequest request;
    public final Function1 openPicker;

    public TranslatorItemsLambda(TranslationState state, Function0 onDownloadMissing, ModelStore store, Function1 onWifiOnlyChanged,
            TranslationRequest request, Function1 openPicker, int kind) {
        this.state = state;
        this.onDownloadMissing = onDownloadMissing;
        this.store = store;
        this.onWifiOnlyChanged = onWifiOnlyChanged;
        this.request = request;
        this.openPicker = openPicker;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("source", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_your_language, R.string.translator_your_language_hint, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        language(list, request.getFrom(), false, () -> openPicker.invoke(LanguagePickerTarget.SOURCE));
        list.item("travel", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_travel_languages, R.string.translator_travel_languages_hint, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (LanguageCode target : request.getTargets()) {
            language(list, target.code, request.getTargets().size() > 1, null);
        }
        list.item("add", (Function3) (item, composer, changed) -> {
            TranslatorLanguageComposables.addLanguageButton(() -> openPicker.invoke(LanguagePickerTarget.TARGET), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        list.item("offline", (Function3) (item, composer, changed) -> {
            TranslatorUi.SettingsLabel(R.string.translator_offline_title, null, (Composer) composer, 0);
            TranslatorLanguageComposables.wifiOnlyToggle(state.getWifiOnly(), onWifiOnlyChanged, (rk2) composer, 0);
            boolean packMissing = false;
            for (LanguagePackItem pack : state.packs) {
                packMissing |= pack.missingPacks.contains(PackComponent.TranslationPack);
            }
            if (!state.isDownloading() && (packMissing || state.hasOfflineModel())) {
                TranslatorLanguageComposables.downloadLabel(R.string.translator_download_missing, onDownloadMissing, (Composer) composer, 0);
            }
            if (state.getError() != null) {
                TextComposables.text(StringResources.stringResource(R.string.translator_download_failed, (Composer) composer).replace("%1$s", state.getError()),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            }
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
