// Stand-in for Compose's TextUnit sp (as a packed long: the value's float bits, unit sp in the high bits).
package unnamed;

public final class FontWeights {
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** FontWeight.SemiBold, as a weight. */
    public static final Integer emphasis = 600;
}
