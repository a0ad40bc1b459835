package unnamed;

/** The app theme as one value (ThemeLocals.a): the loading list styles among it. */
public final class AppTheme extends ThemeValues {
    public static final AppTheme DEFAULT = new AppTheme();
    public final ExecutorHolder2 i = new ExecutorHolder2();
    /** The theme's text field colours, which the date picker's field takes. */
    public final FieldTheme b = new FieldTheme(FieldColorDefaults.w(ColorTokens.DEFAULT, null));

    /** The app's colours that the composition provides. */
    public static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }

    /** MaterialTheme.colorScheme and .typography: the theme's values that the composition provides. */
    public static ColorScheme colorScheme(Composer composer) {
        return (ColorScheme) composer.consume(ThemeLocals.colors);
    }

    /** The app's text styles that the composition provides. */
    public static AppTypography typography(Composer composer) {
        return (AppTypography) composer.consume(ThemeLocals.typography);
    }
}
