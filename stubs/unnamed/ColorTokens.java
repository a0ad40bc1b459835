// Stand-in for Material 3's colour tokens (ColorSchemeKt.fromToken) and its LocalColorScheme as a palette.
package unnamed;

public final class ColorTokens {
    public static final CompositionLocalKey LocalPalette = rp.b;

    /** The palette's colour for a token: the light scheme's onSurface-derived greys, darker for higher tokens. */
    public static long fromToken(int token, Composer composer) {
        long grey = 255 - Math.min(255, token * 6L);
        return (0xFF000000L | grey << 16 | grey << 8 | grey) << 32;
    }
}
