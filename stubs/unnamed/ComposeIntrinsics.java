// Stand-in for the R8-outlined string building helpers that the minified code calls under this name.
package unnamed;

public final class ComposeIntrinsics {
    private ComposeIntrinsics() {
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
