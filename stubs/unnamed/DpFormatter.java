// Stand-in for Compose's Dp.toString: the value with a dp suffix, NaN as Unspecified.
package unnamed;

public class DpFormatter {
    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
