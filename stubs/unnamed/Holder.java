// Stand-in for a library holder of one value.
package unnamed;

public final class Holder {
    private final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
