// Stand-in for Kotlin's roundToInt.
package unnamed;

public final class MathRoundingKt {
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
