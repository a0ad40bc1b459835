/*
 * Shows any list item as body text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A loading list's default item: the item's text. */
public final class DefaultItemContents {
    public static final Function3 a = (item, composer, changed) -> {
        Composer c = (Composer) composer;
        // String.valueOf turns a null item into the text "null" and uses toString otherwise. The
        // style is read from the theme's typography through the composer.
        TextComposables.text(String.valueOf(item), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) c.consume(ThemeLocals.typography)).body, c, 0, 0, 0);
        return Unit.INSTANCE;
    };
}
