// Stand-in for Compose's Offset text and the saturating sum of its size accounting.
package unnamed;

public final class MathOps {
    /** An Offset as a value: x in the high and y in the low 32 bits. */
    public final long packedValue;

    public MathOps(long packedValue) {
        this.packedValue = packedValue;
    }

    /** An Offset packed as x in the high and y in the low 32 bits, as Compose prints it. */
    public static String format(long packedOffset) {
        if (packedOffset == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + FloatFormatter.format(Float.intBitsToFloat((int) (packedOffset >> 32))) + ", "
                + FloatFormatter.format(Float.intBitsToFloat((int) packedOffset)) + ")";
    }

    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        // Overflow only when both have the same sign and the sum has the other one.
        if (((first ^ sum) & (second ^ sum)) < 0) {
            return first < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
