/*
 * An activity state carrying an upload count; its priority is the constant 1.
 */
package unnamed;

/** count recordings are being uploaded. */
public final class UploadingState implements ActivityState {
    public final int count;

    public UploadingState(int count) {
        this.count = count;
    }

    @Override
    public int priority() {
        return 1;
    }
}
