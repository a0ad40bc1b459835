package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The translator's language picker: the language sheet of the language settings
 * (TranslatorLanguageComposables.languageSheet), whose tap hands the picked language on.
 */
public final class LanguagePickers {
    public static void LanguagePickerSheet(List options, Function1 onPick, Callback onDismiss, Composer composer, int changed) {
        Function1 onSelect = language -> onPick.invoke(new LanguageTag(((Language) language).code));
        Function0 dismiss = () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        TranslatorLanguageComposables.languageSheet(options, onSelect, dismiss, composer, changed);
    }
}
