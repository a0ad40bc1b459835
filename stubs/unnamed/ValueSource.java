// Stand-in for an animated float source: value() gives its current value.
package unnamed;

public interface ValueSource {
    float value();

    /** The value as a Compose State gives it. */
    default Object getValue() {
        return value();
    }
}
