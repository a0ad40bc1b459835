// Stand-in for Compose's Color constants, as packed longs.
package unnamed;

public final class ColorOps {
    /** Color.Transparent. */
    public static final long DEFAULT_COLOR = 0L;

    /** A plain black, as the constrained content's border takes it. */
    public static final long BASE_COLOR = 0xFF000000L << 32;
}
