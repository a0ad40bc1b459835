package unnamed;

/** The app's base colours, and a colour with its alpha replaced (ARGB in the high 32 bits of a long). */
public final class ColorUtils {
    public static final long baseColor = 0xFFFFFFFFL << 32;
    public static final long containerColor = 0x00000000L;

    /** The colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(alpha * 255.0F);
        return (((argb & 0xFFFFFFL) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }
}
