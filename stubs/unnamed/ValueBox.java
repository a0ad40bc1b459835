// Stand-in for a library's one-value box.
package unnamed;

public final class ValueBox {
    public Object value;
}
