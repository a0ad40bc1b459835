// Stand-in for Kotlin's minified StringsKt.trim(CharSequence).
package unnamed;

public abstract class nb6 {
    public static CharSequence U(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
