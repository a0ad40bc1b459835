// Stand-in for Kotlin's minified StringsKt: trim(CharSequence) and substringAfterLast(String, char, String).
package unnamed;

public abstract class nb6 {
    public static CharSequence U(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String P(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
