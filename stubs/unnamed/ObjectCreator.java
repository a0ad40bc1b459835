// Stand-in for the R8-outlined StringBuilder helpers of the value classes' toString.
package unnamed;

public final class ObjectCreator {
    public static String formatPair(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
