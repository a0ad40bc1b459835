package unnamed;

/** A callback handed on as a click (kind 2: the history toggle). */
public final class CallbackWrappers implements Callback {
    public final int kind;
    public final Callback callback;

    public CallbackWrappers(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void invoke() {
        callback.invoke();
    }
}
