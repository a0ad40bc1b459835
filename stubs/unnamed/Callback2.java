// Stand-in for Compose UI's Density under the name the placement scope and layout nodes give it.
package unnamed;

public interface Callback2 extends Density, jn1 {
    float getDensity();

    float getFontScale();

    /** A length in dp as pixels. */
    default float scale(float value) {
        return value * getDensity();
    }

    /** Dp.toPx. */
    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    /** toPx of a value in dp, as the selection handles scale by it. */
    default float toScaledPx(float value) {
        return value * getDensity();
    }

    /** Int.toDp. */
    default float pxToDp(int px) {
        return px / getDensity();
    }
}
