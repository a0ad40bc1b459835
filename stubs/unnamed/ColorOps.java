// Stand-in for Compose's Color constants, as packed longs.
package unnamed;

public final class ColorOps {
    /** Color.Transparent. */
    public static final long DEFAULT_COLOR = 0L;
}
