// Stand-in for a library wrapper of a resolved context.
package unnamed;

public final class ContextResult {
    public final Object value;

    public ContextResult(Object value) {
        this.value = value;
    }
}
