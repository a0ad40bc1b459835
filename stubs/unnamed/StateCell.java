// Stand-in for Compose runtime's MutableState under the name that DrawablePainter's fields use; every MutableState is one.
package unnamed;

public interface StateCell {
    Object getValue();

    void setValue(Object value);
}
