// Stand-in for Firebase encoders' ObjectEncoder: writes a value's fields into an encoder context.
package unnamed;

public interface TypeAdapter {
    void encode(Object value, Object context);
}
