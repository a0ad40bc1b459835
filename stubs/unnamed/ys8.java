// Stand-in for Kotlin's toDuration under its minified name: a count of a unit as a duration (my1), saturated at the infinities.
package unnamed;

public final class ys8 {
    private ys8() {
    }

    public static long f(long value, qy1 unit) {
        long nanos = unit.timeUnit.toNanos(value);
        if (nanos == Long.MIN_VALUE) return my1.j;
        return nanos;
    }
}
