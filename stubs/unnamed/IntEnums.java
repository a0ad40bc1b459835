// Stand-in for R8's helpers of unboxed enums (an int per constant).
package unnamed;

public final class IntEnums {
    public static boolean equalInt(int first, int second) {
        return first == second;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
