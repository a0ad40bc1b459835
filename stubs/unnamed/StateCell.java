// Stand-in for Compose runtime's MutableState under the name that DrawablePainter's fields and a connection handle use; every MutableState is one.
package unnamed;

public interface StateCell {
    Object getValue();

    void setValue(Object value);

    /** Sets [next]; the connection handle's close writes its state so, under its own lock. */
    default void update(Object expected, Object next) {
        setValue(next);
    }
}
