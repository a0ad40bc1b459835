// Stand-in for Compose's Color.toArgb.
package unnamed;

public final class ColorConverter {
    /** The ARGB int of a packed sRGB color, which keeps it in the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
