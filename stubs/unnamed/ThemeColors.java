// Stand-in for the Material colour scheme's fixed colours.
package unnamed;

public final class ThemeColors {
    /** White, for text and icons on the primary colour. */
    public static final long onPrimary = 0xFFFFFFFFL << 32;
}
