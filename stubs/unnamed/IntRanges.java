// Stand-in for Kotlin's Int.coerceIn (RangesKt) under the name TypefaceUtils calls.
package unnamed;

import kotlin.ranges.RangesKt;

public final class IntRanges {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
