// Stand-in for the outlined two-part string concatenation of Kotlin string templates.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** Kotlin's String.trim(). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's isBlank(). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
