// Stand-in for Kotlin's minified StringsKt (decodeToString).
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Strings3 {
    public static String g(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** Kotlin's String.replace(old, new) with its default case sensitivity. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
