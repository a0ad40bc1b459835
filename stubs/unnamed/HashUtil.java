// Stand-in for the R8-outlined StringBuilder and hash helpers of AutoValue and enum classes.
package unnamed;

public final class HashUtil {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
