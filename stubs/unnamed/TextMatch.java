// Stand-in for Kotlin's String.startsWith and contains (prefix or other text, ignoreCase) under a renamed class.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    public static boolean matches(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
