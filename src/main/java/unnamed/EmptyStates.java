/*
 * Draws a list's empty state: the image, an optional title and the hint, all in one replaceable
 * group. EmptyState forwards every argument unchanged to emptyState.
 */
package unnamed;

import com.vekoby.app.R;

/**
 * The empty state of a list: its art, a title and a hint.
 */
public final class EmptyStates {
    public static void EmptyState(ModifierFactory modifier, int imageRes, String hint, String title, Composer composer, int changed, int defaults) {
        emptyState(modifier, imageRes, hint, title, composer, changed, defaults);
    }

    public static void emptyState(ModifierFactory modifier, int imageRes, String hint, String title, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1094734591);
        IconComposables.icon(PainterResources.painterResource(imageRes, composer, 0), null, modifier, ColorOps.DEFAULT, composer, 0, 0);
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
        // A null title is left out, so a caller such as the devices list can pass only the art and
        // the hint.
        if (title != null) {
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.itemTitle, composer, 0, 0, 131070);
        }
        TextComposables.text(hint, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.itemDetail, composer, 0, 0, 131070);
        composer.endReplaceableGroup(false);
    }
}
