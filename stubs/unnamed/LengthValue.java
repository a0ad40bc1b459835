// Stand-in for AndroidSVG's Length: a value and its unit (1: px, the default; 7: percent).
package unnamed;

public final class LengthValue {
    public final float value;
    public final int unit;

    public LengthValue(float value) {
        this(value, 1);
    }

    public LengthValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
