package unnamed;

/**
 * The app theme's composition locals. Without a theme above the reader they give the default
 * typography and colours.
 */
public final class ThemeLocals {
    public static final CompositionLocalKey TYPOGRAPHY = new CompositionLocalKey(1, () -> AppTypography.DEFAULT);
    public static final CompositionLocalKey COLORS = new CompositionLocalKey(1, () -> AppColors.DEFAULT);
}
