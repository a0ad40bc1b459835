// Stand-in for Compose's Color.compositeOver on packed sRGB colours (ARGB in the high 32 bits).
package unnamed;

public final class ColorKt {
    /**
     * Reads only the sRGB ARGB bits; Compose's compositeOver also handles colours in other colour
     * spaces.
     */
    public static long compositeOver(long color, long background) {
        int fg = (int) (color >>> 32);
        int bg = (int) (background >>> 32);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return 0L;
        }
        long argb = (long) Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float c = (((fg >> shift) & 0xFF) * fa + ((bg >> shift) & 0xFF) * ba * (1f - fa)) / a;
            argb |= (long) Math.round(c) << shift;
        }
        return argb << 32;
    }
}
