// Stand-in for a library wrapper of a resolved context.
package unnamed;

public final class ContextValue {
    public final Object value;

    public ContextValue(Object value) {
        this.value = value;
    }
}
