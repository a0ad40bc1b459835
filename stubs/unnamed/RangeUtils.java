// Stand-in for Kotlin's RangesKt (until) under its minified name.
package unnamed;

public class RangeUtils {
    RangeUtils() {
    }

    /** from until to: empty when to is at or below from. */
    public static IntSpan until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntSpan(0, -1) : new IntSpan(from, to - 1);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
