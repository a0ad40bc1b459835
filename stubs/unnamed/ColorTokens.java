// Stand-in for Material 3's colour tokens (ColorSchemeKt.fromToken) and its LocalColorScheme as a palette.
package unnamed;

public final class ColorTokens extends ColorPalette {
    public static final CompositionLocalKey LocalPalette = rp.b;

    /** The light scheme, as the date picker's colour lookup gives it. */
    public static final ColorTokens DEFAULT = new ColorTokens();

    /** The scheme's date picker colours, made once (defaultDatePickerColorsCached). */
    public PickerColors a0;

    /** The scheme's secondary content colour (the date picker's navigation arrows). */
    public final long s = fromToken(19, null);

    /** The palette's colour for a token: the light scheme's onSurface-derived greys, darker for higher tokens. */
    public static long fromToken(int token, Composer composer) {
        long grey = 255 - Math.min(255, token * 6L);
        return (0xFF000000L | grey << 16 | grey << 8 | grey) << 32;
    }
}
