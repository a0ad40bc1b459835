// Stand-in for Compose runtime's MutableFloatState: a float that a callback's result is written to.
package unnamed;

public interface FloatReceiver {
    void setValue(float value);
}
