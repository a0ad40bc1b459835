package unnamed;

/** PermissionCallback's result callbacks under the name CallbackFlowObserver builds them by. */
public final class ResultCallback extends PermissionCallback {
    public ResultCallback(int kind, Object owner) {
        super(kind, owner);
    }
}
