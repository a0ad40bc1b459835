// Stand-in for Kotlin's String.toLongOrNull (p) and ByteArray.decodeToString(start, end) (h) under their minified names.
package unnamed;

public final class ub6 {
    public static Long p(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }

    public static String h(byte[] bytes, int start, int end) {
        return kotlin.text.StringsKt.decodeToString(bytes, start, end, false);
    }
}
