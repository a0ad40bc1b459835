// Stand-in for R8's unboxed-enum helper: a constant stored as ordinal + 1 (0 is null), back to its ordinal.
package unnamed;

public final class ManagerConverter {
    public static int toIndex(int value) {
        return value - 1;
    }
}
