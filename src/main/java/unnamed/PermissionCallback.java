package unnamed;

/**
 * Result callbacks of permission requests, by kind. Kind 0 is MainActivity's first-start request:
 * each feature checks its own permission when it runs, so the answers need no handling here. Kind 13 hands the
 * result to its CallbackFlowObserver's flow.
 */
public class PermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public PermissionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 13) {
            ((CallbackFlowObserver) owner).eventFlow.tryEmit(result);
        }
    }
}
