// Stand-in for Kotlin's StringsKt under its minified name: U is trim.
package unnamed;

public final class nb6 {
    public static CharSequence U(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
