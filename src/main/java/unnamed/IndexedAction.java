package unnamed;

/**
 * A Callback that runs another, by kind. Kind 15 is the library's pull-to-refresh, which runs the
 * refresh callback it was built with.
 */
public final class IndexedAction implements Callback {
    public final int kind;
    public final Callback callback;
    // The device session of a port kind (11: the Xsx session's, 8: the SmaBle3 controller's).
    public final Object session;

    public IndexedAction(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
        this.session = null;
    }

    public IndexedAction(int kind, Object session) {
        this.kind = kind;
        this.callback = null;
        this.session = session;
    }

    /** Kind 7: the translator's lock, shared by the sessions of one manager. */
    public IndexedAction(int kind) {
        this.kind = kind;
        this.callback = null;
        this.session = null;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 15:
                callback.invoke();
                return;
            default:
                throw new IllegalStateException("Unknown action " + kind);
        }
    }
}
