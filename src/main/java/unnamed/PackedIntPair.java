/*
 * The static helpers work on raw longs, and the wrapper adds equality, hashing and formatting on
 * packedValue. add and subtract unpack both halves and combine x with x and y with y in 32-bit int
 * arithmetic. They then repack the result, so each half wraps on overflow without carrying into
 * the other.
 */
package unnamed;

/**
 * Packed representation of an (x, y) pair of ints: x in the high 32 bits,
 * y in the low 32 bits.
 */
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long value, long other) {
        if (value == other) {
            return true;
        }
        return false;
    }

    public static final long subtract(long value, long other) {
        int x1 = (int) (value >> 32);
        int x2 = (int) (other >> 32);
        int x = x1 - x2;
        int y1 = (int) (value & 4294967295L);
        int y2 = (int) (4294967295L & other);
        // Masking the low half stops a negative y from sign-extending into x. Example: (1, 0)
        // minus (0, 1) gives y = -1, stored as 0xFFFFFFFF, and x stays 1.
        return (((long) x) << 32) | (((long) (y1 - y2)) & 4294967295L);
    }

    public static final long add(long value, long other) {
        int x1 = (int) (value >> 32);
        int x2 = (int) (other >> 32);
        int x = x1 + x2;
        int y1 = (int) (value & 4294967295L);
        int y2 = (int) (4294967295L & other);
        return (((long) x) << 32) | (((long) (y1 + y2)) & 4294967295L);
    }

    public static String format(long value) {
        // Passes the decoded x and y with the parenthesis and comma separators to
        // ObjectCreator.formatPair.
        return ObjectCreator.formatPair((int) (value >> 32), (int) (4294967295L & value), "(", ", ", ")");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return format(this.packedValue);
    }
}
