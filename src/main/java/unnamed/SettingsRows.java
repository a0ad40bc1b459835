/*
 * Composable rows of the account settings screen, each drawn into the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Rows of the account settings screen. */
public final class SettingsRows {
    public static void iconRow(Painter activeIcon, Painter icon, String label, Function0 onClick, Composer composer, int changed) {
        // One layout is emitted, whose semantics carry the label as text and onClick as its click
        // action; neither painter is drawn.
        Layouts.emit(composer, Modifier.EMPTY.then(new SemanticsElement().set(SemanticsElement.TEXT, label)
                .set(SemanticsElement.ON_CLICK, onClick)), null);
    }

    /** The account's email and the app's version. */
    public static void infoSection(SettingsInfo info, Composer composer, int changed) {
        // The typography comes from the theme local, and both the email and the version use its
        // body style.
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
        TextComposables.text(info.email, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 0);
        TextComposables.text(info.version, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 0);
    }
}
