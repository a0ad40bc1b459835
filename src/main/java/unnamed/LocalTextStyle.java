package unnamed;

/** The theme's locals (ThemeLocals) under the names the device, capture and translator cards read. */
public final class LocalTextStyle {
    public static final CompositionLocalKey colorScheme = ThemeLocals.colors;
    public static final CompositionLocalKey colors = ThemeLocals.colors;
    public static final CompositionLocalKey textStyle = ThemeLocals.typography;
    public static final CompositionLocal typography = new CompositionLocal(ThemeLocals.typography);
}
