// Stand-in for Compose's Arrangement under its minified name: the constants a Start and c Top, and the placement a.
package unnamed;

public final class jq {
    public static final HorizontalArrangement a = Arrangements.START;
    public static final Object c = Arrangements.TOP;

    /** The placement under the name the arrangers call. */
    public static void c(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        a(totalSize, sizes, outPositions, reverse);
    }

    /** Places the sizes one after another from 0, in reverse order when reverse is set. */
    public static void a(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int current = 0;
        for (int step = 0; step < sizes.length; step++) {
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
