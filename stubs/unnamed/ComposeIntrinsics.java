// Stand-in for the R8-outlined string helpers of Compose's value classes.
package unnamed;

public final class ComposeIntrinsics {
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
