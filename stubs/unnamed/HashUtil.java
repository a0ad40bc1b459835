// Stand-in for the R8-outlined StringBuilder and hash helpers of AutoValue and enum classes (hashOf: an int's hash), and the values() of an enum that R8 unboxed to ints (its constants are 1 to n).
package unnamed;

public final class HashUtil {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
