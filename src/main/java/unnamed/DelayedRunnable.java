/*
 * Runnable that calls execute on its PendingTask when run. kind picks a switch branch, but both
 * branches make that same call, so kind doesn't change behavior.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final PendingTask target;

    public DelayedRunnable(PendingTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PendingTask task = this.target;
        switch (i) {
            case 0:
                task.execute();
                return;
            default:
                task.execute();
                return;
        }
    }
}
