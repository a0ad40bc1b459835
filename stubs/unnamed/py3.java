// Stand-in for R8's helpers of unboxed enums (minified): constants are ordinal + 1.
package unnamed;

public final class py3 {
    public static int ordinal(int value) {
        return value - 1;
    }
}
