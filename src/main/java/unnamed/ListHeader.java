package unnamed;

/** A screen's list header: its text, when the status has one. */
public final class ListHeader {
    public static void render(Modifier modifier, String header, Composer composer, int changed) {
        if (header != null) {
            AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
            TextComposables.text(header, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 0);
        }
    }
}
