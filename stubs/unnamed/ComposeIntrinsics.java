// Stand-in for the minified string helpers that R8 merged into one class.
package unnamed;

public final class ComposeIntrinsics {
    public static String wrapString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
