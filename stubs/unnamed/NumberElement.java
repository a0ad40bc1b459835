// Stand-in for ConstraintLayout core's CLNumber.
package unnamed;

public final class NumberElement extends Element {
    public final float value;

    public NumberElement(float value) {
        this.value = value;
    }
}
