// Stand-in for Compose UI's Density under the name the placement scope and layout nodes give it.
package unnamed;

public interface Callback2 extends Density, jn1 {
    float getDensity();

    float getFontScale();

    /** A length in dp as pixels. */
    default float scale(float value) {
        return value * getDensity();
    }
}
