/*
 * Packs two floats into one long, height in the high 32 bits and width in the low 32, with static
 * helpers that unpack, compare, scale and print them. One reserved long stands for an unspecified
 * size.
 */
package unnamed;

import static java.lang.Float.floatToRawIntBits;
import static java.lang.Float.intBitsToFloat;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    public static final float getWidth(long j) {
        return intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float minDimension(long j) {
        // Masking the sign bit takes absolute values, so height -5 and width 3 give 3.
        return Math.min(intBitsToFloat((int) ((j >> 32) & 2147483647L)), intBitsToFloat((int) (j & 4294967295L & 2147483647L)));
    }

    public static final float getHeight(long j) {
        return intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmptyOrInfinite(long j) {
        // True for the unspecified value or a zero or negative half; a NaN half fails the
        // comparison and is not counted.
        if ((j == 9205357640488583168L) | (intBitsToFloat((int) (j >> 32)) <= 0.0f) | (intBitsToFloat((int) (j & 4294967295L)) <= 0.0f)) {
            return true;
        }
        return false;
    }

    public static final long scaleBy(long j, float f) {
        // The low half is masked so a negative int can't sign-extend over the height; height 3 and
        // width 2 scaled by 1.5 give 4.5 and 3.
        return (long) floatToRawIntBits(intBitsToFloat((int) (j >> 32)) * f) << 32 | floatToRawIntBits(intBitsToFloat((int) (j & 4294967295L)) * f) & 4294967295L;
    }

    public static String describe(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        // Height is printed first, then width.
        return StringFormat.join("Size(", FloatFormatter.format(intBitsToFloat((int) (j >> 32))), ", ", FloatFormatter.format(intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 differ.
        if ((obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
