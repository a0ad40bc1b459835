/*
 * Owns an Optional2 task that callers complete with a result or an exception. The set methods
 * forward to the task. The adapter constructor adds a listener to the delegate task with an
 * immediate executor, so that listener runs on whichever thread completes the delegate.
 */
package unnamed;

public final class TaskSource {
    public final Optional2 task;

    public TaskSource() {
        this.task = new Optional2();
    }

    public TaskSource(DelegatingAdapter adapter) {
        this.task = new Optional2();
        TaskCallback callback = new TaskCallback(17, this);
        TaskCallback adapterCallback = new TaskCallback(adapter, callback);
        Optional2 delegateTask = (Optional2) adapter.delegate;
        delegateTask.addListener(ImmediateExecutor.instance, adapterCallback);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final void trySetException(Exception exception) {
        Optional2 task = this.task;
        Checks.notNull("Exception must not be null", exception);
        // Only the first completion counts; if the task is already complete, this call returns
        // without changing it.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released, so none of them run while holding it.
        task.listeners.flush(task);
    }

    public final void trySetResult(Object result) {
        this.task.trySetResult(result);
    }
}
