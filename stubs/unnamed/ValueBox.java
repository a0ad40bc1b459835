// Stand-in for a library's one-value box.
package unnamed;

public final class ValueBox {
    public Object value;

    /** The boxed value, under the name SerializationUtils reads it by. */
    public Object unwrap() {
        return value;
    }
}
