package unnamed;

/**
 * A remembered click of the recording screen that runs the callback it was made with.
 */
public final class ClickAdapter implements Callback {
    public final int kind;
    public final Callback target;

    public ClickAdapter(int kind, Callback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke() {
        target.invoke();
    }
}
