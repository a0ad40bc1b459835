/*
 * Wraps two floats packed into one long, with width in the high 32 bits and height in the low 32
 * bits; equality and hashing use only the packed value.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final float unpackWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This one packed value marks an unspecified size and is printed by name instead of as
        // width x height.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return StringUtils.concat(DpFormat.format(unpackWidth(j)), " x ", DpFormat.format(unpackHeight(j)));
    }
}
