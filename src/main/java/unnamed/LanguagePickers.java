package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The translator's language picker: a bottom sheet listing the languages by name; a tap picks one. */
public final class LanguagePickers {
    public static void LanguagePickerSheet(List options, Function1 onPick, Callback onDismiss, Composer composer, int changed) {
        mg8.a(() -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, Modifier.EMPTY, null, null, Shapes.FULL, ComposableLambdaKt.rememberComposableLambda(-1270450761, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
            for (Object option : options) {
                String code = ((Language) option).code;
                TextComposables.text(new Locale(code).getDisplayLanguage(Locale.ENGLISH), ClickModifiers.clickable(0, () -> onPick.invoke(new LanguageTag(code)), composer,
                        Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
