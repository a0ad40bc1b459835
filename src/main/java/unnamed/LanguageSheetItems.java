/*
 * Emits one clickable text row per element of the list, in list order. Each row shows
 * LanguageNames.displayName of the element's code, such as "Spanish" for "es" on an English phone.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The language sheet's rows (kind 14): each language by its name; a tap hands it to onSelect. */
public final class LanguageSheetItems implements Function3 {
    public final List languages;
    public final Function1 onSelect;

    public LanguageSheetItems(List languages, Function1 onSelect, int kind) {
        this.languages = languages;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object language : languages) {
            // Every element must be a LanguageCode, a LanguageTag included, or the cast throws
            // ClassCastException; an empty list emits no rows.
            String code = ((LanguageCode) language).code;
            // The lambda hands onSelect the list element itself, not its code string.
            Modifier row = PaddingWrapper.clickable(0, (Function0) () -> onSelect.invoke(language), c, Modifier.EMPTY);
            TextComposables.text(LanguageNames.displayName(code), row, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(c).body, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
