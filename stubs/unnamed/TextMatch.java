// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under a renamed class.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    public static boolean matches(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
