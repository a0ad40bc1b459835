package unnamed;

/** The app theme's composition locals; a screen outside any theme provider reads the defaults. */
public final class ThemeLocals {
    public static final CompositionLocalKey typography = new CompositionLocalKey(10, () -> AppTypography.DEFAULT);
    public static final CompositionLocalKey colors = new CompositionLocalKey(11, () -> AppColors.DEFAULT);
    public static final CompositionLocalKey a = new CompositionLocalKey(12, () -> AppTheme.DEFAULT);

    public static final CompositionLocalKey TYPOGRAPHY = typography;
    public static final CompositionLocalKey COLORS = colors;
    public static final CompositionLocalKey CURRENT = a;

    /** The time picker's colours. */
    public static final CompositionLocalKey LocalColors = new CompositionLocalKey(16, () -> ThemeValues.DEFAULT);
}
