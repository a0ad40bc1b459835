// Stand-in for Kotlin's minified StringsKt.equals(a, b, ignoreCase).
package unnamed;

public abstract class StringEquality {
    public static boolean matches(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
