/*
 * DelayedTask that runs a wrapped Runnable when it fires, passing the delay to the superclass.
 */
package unnamed;

public final class ScheduledRunnable extends DelayedTask {
    public final Runnable task;

    public ScheduledRunnable(long delay, Runnable task) {
        super(delay);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // The task's text follows the superclass text with no separator.
        return super.toString() + this.task;
    }
}
