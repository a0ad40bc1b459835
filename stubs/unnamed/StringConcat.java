// Stand-in for the R8-outlined StringBuilder helpers of AutoValue and data class toString.
package unnamed;

public final class StringConcat {
    public static String finish(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
