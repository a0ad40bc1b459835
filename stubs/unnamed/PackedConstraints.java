// Stand-in for Compose UI's Constraints, packed as ConstraintsFactory packs them (16 bits a bound, 0xFFFF unbounded).
package unnamed;

public final class PackedConstraints {
    public static final int INFINITY = 0xFFFF;
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }

    public static int minWidth(long value) {
        return (int) (value >>> 48 & INFINITY);
    }

    public static int maxWidth(long value) {
        return (int) (value >>> 32 & INFINITY);
    }

    public static int minHeight(long value) {
        return (int) (value >>> 16 & INFINITY);
    }

    public static int maxHeight(long value) {
        return (int) (value & INFINITY);
    }

    /** copy$default: a set bit i of mask keeps bound i (min width, max width, min height, max height). */
    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? minWidth(value) : minWidth, (mask & 2) != 0 ? maxWidth(value) : maxWidth,
                (mask & 4) != 0 ? minHeight(value) : minHeight, (mask & 8) != 0 ? maxHeight(value) : maxHeight);
    }
}
