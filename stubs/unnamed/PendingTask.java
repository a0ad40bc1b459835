// Stand-in for the pending task that a DelayedRunnable runs and a SuspendContinuation3 keeps: execute runs it.
package unnamed;

public interface PendingTask {
    void execute();
}
