// Stand-in for the R8-outlined StringBuilder and hash helpers of AutoValue and enum classes (hashOf: an int's hash).
package unnamed;

public final class HashUtil {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
