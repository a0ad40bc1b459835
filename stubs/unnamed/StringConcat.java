// Stand-in for the string-concatenation helpers that R8 outlined from Kotlin string templates.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
