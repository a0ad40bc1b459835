package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The action of one pack row in a language card: the translation model is downloaded or deleted, a missing system
 * voice opens the phone's voice settings. The speech and VAD models come as files, with no action here.
 */
public final class PackContent implements Function2 {
    public final PackComponent pack;
    public final LanguagePackItem item;
    public final ModelStore store;
    public final boolean installed;

    public PackContent(PackComponent pack, LanguagePackItem item, ModelStore store, boolean installed) {
        this.pack = pack;
        this.item = item;
        this.store = store;
        this.installed = installed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (pack == PackComponent.TranslationPack) {
            Function0 download = () -> ((Function1) store.getHelper()).invoke(new LanguageTag(item.code));
            Function0 delete = () -> ((Function1) store.getSource()).invoke(new LanguageTag(item.code));
            TranslatorLanguageComposables.languageAction(item, download, delete, (Composer) composer, 0);
        } else if (pack == PackComponent.SystemVoice && !installed) {
            TranslatorLanguageComposables.downloadLabel(R.string.translator_voice_settings, (Function0) store.getListeners(), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
