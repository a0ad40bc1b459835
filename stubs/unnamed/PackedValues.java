// Stand-in for Compose's packing helpers: two ints in a long, an ARGB int as a packed sRGB colour.
package unnamed;

public final class PackedValues {
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long packColor(int argb) {
        return ((long) argb) << 32;
    }
}
