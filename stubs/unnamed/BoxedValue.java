// Stand-in for a library's one-value box.
package unnamed;

public final class BoxedValue {
    public Object value;
}
