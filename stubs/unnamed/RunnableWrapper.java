// Stand-in for Firebase's wrapped task runnables (merged by R8, with a kind); kind 0 runs the task as is.
package unnamed;

public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
