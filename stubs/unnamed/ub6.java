// Stand-in for Kotlin's String.toLongOrNull under its minified name.
package unnamed;

public final class ub6 {
    public static Long p(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}
