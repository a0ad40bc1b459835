// Stand-in for an animated float source: value() gives its current value.
package unnamed;

public interface ValueSource {
    float value();
}
