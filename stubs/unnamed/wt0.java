// Stand-in for Compose's Color companion (minified); k is its stability marker.
package unnamed;

public final class wt0 {
    public static final int k = 0;
    /** Color.Unspecified. */
    public static final long j = 16L;
    /** Color.White. */
    public static final long f = 0xFFFFFFFFL << 32;

    /** Color.copy(alpha): the alpha replaces the top byte of the packed ARGB colour. */
    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }
}
