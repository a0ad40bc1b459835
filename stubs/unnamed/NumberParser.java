// Stand-in for Kotlin's minified StringsKt.toLongOrNull(String).
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
