// Stand-in for Kotlin's Duration internals under its minified name: a duration is held as whole nanoseconds, and the
// longest values stand for the two infinities.
package unnamed;

public final class my1 {
    public static final g09 h = new g09();
    /** The infinite duration. */
    public static final long i = Long.MAX_VALUE;
    /** The negative infinite duration. */
    public static final long j = -Long.MAX_VALUE;

    private my1() {
    }

    /** The sum of two durations; past the range, or with an infinity, it is infinite. */
    public static long g(long a, long b) {
        if (a == i || a == j) {
            if (b == -a) throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            return a;
        }
        if (b == i || b == j) return b;
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0L) return a < 0L ? j : i;
        return sum;
    }

    /** The duration negated. */
    public static long j(long duration) {
        return -duration;
    }
}
