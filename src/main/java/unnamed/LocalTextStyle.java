package unnamed;

/**
 * The theme's colour scheme and type scale as the device cards read them. Without a theme above
 * the reader they give the defaults.
 */
public final class LocalTextStyle {
    public static final CompositionLocalKey colorScheme = new CompositionLocalKey(1, () -> ColorScheme.DEFAULT);
    public static final CompositionLocalKey textStyle = new CompositionLocalKey(1, () -> TypeScale.DEFAULT);
}
