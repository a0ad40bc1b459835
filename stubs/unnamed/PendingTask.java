// Stand-in for a task that a delayed runnable runs.
package unnamed;

public interface PendingTask {
    void execute();
}
