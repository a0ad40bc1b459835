// Stand-in for the Material theme's colour scheme and typography as the translator screen reads them.
package unnamed;

public final class UiKitTheme {
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ThemeLocals.colors);
    }

    public static AppTypography typography(Composer composer) {
        return (AppTypography) composer.consume(ThemeLocals.typography);
    }
}
