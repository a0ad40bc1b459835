package unnamed;

/**
 * The default of an omitted callback parameter: does nothing.
 */
public final class DefaultCallback implements Callback {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke() {
    }
}
