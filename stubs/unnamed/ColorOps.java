// Stand-in for Compose's Color constants, as packed longs.
package unnamed;

public final class ColorOps {
    /** A Color boxed as a value, as a composable lambda receives it: the packed colour. */
    public final long value;

    public ColorOps(long value) {
        this.value = value;
    }

    /** Color.Transparent. */
    public static final long DEFAULT_COLOR = 0L;

    /** Color.Unspecified: an icon drawn in it keeps its own colours. */
    public static final long DEFAULT = 16L;

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (alphaByte << 24)) << 32;
    }

    /** A plain black, as the constrained content's border takes it. */
    public static final long BASE_COLOR = 0xFF000000L << 32;

    /** Color.Transparent. */
    public static final long transparent = 0L;

    /** Color.White. */
    public static final long white = 0xFFFFFFFFL << 32;
    /** The theme's primary, highlight (content on primary) and muted colours. */
    public static final long PRIMARY = 0xFF3D5AFEL << 32;
    public static final long HIGHLIGHT = 0xFFFFFFFFL << 32;
    public static final long MUTED = 0xFFE7E0ECL << 32;
    /** Color.Unspecified. */
    public static final long unspecified = DEFAULT;

    /** Color.Unspecified, as the chat screen names it. */
    public static final long unset = DEFAULT;
}
