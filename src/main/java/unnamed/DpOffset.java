/*
 * Value wrapper for an offset packed into one long as two 32-bit float bit patterns, the first
 * coordinate in the high half and the second in the low half. It is compared and hashed by the raw
 * long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DpOffset)) {
            return false;
        }
        return this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packedValue = this.packedValue;
        // Sentinel value of an unspecified offset
        if (packedValue == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The arithmetic shift followed by the int cast takes the high 32 bits, and the mask takes
        // the low 32; each is reinterpreted as a float.
        return "(" + DpFormatter.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
                + DpFormatter.format(Float.intBitsToFloat((int) (0xffffffffL & packedValue))) + ")";
    }

}
