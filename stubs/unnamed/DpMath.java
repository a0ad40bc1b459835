// Stand-in for Compose's Dp equality (b) and toString (c) on raw dp values.
package unnamed;

public final class DpMath {
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float dp) {
        return DpFormatter.format(dp);
    }
}
