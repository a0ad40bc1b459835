// Stand-in for Compose animation's Animatable: it holds its value; nothing is animated here.
package unnamed;

public final class AnimatableValue {
    public Object value;
    public final ValueConverter converter;
    public final Object visibilityThreshold;

    public AnimatableValue(Object initialValue, ValueConverter converter, Object visibilityThreshold, int mask) {
        this.value = initialValue;
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
