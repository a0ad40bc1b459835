// Stand-in for Play services' Task (the task of a TaskCompletionSource): a result or an exception set once, with listeners run on completion.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Optional2 extends CompletedTask {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    /** Tasks.call: runs the callable on the executor; the task gets its result or its exception. */
    public static Optional2 call(java.util.concurrent.Executor executor, java.util.concurrent.Callable<?> callable) {
        Optional2 task = new Optional2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The Future-style name of isComplete. */
    public final boolean isDone() {
        return isComplete();
    }

    /** The Future-style name of getResult. */
    public final Object get() {
        return getResult();
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        if (!trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        listeners.flush(this);
        return true;
    }

    public final void setException(Exception error) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = error;
        }
        listeners.flush(this);
    }

    /** Runs the listener on the executor once the task completes, at once if it already has. */
    public final Optional2 addListener(Executor executor, Function1<Optional2, Unit> listener) {
        listeners.add(executor, listener);
        synchronized (lock) {
            if (!complete) return this;
        }
        listeners.flush(this);
        return this;
    }

    public final Optional2 addListener(Function1<Optional2, Unit> listener) {
        return addListener(Runnable::run, listener);
    }

    public final Optional2 addCompletionListener(Executor executor, Function1<Optional2, Unit> listener) {
        return addListener(executor, listener);
    }

    /** continueWith: a task with what the continuation makes of this one once it completes, or its exception. */
    public final Optional2 continueWith(Executor executor, ModelTaskContinuation continuation) {
        Optional2 next = new Optional2();
        addListener(executor, task -> {
            try {
                next.setResult(continuation.ensureModelLoaded(task));
            } catch (Exception e) {
                next.setException(e);
            }
            return Unit.INSTANCE;
        });
        return next;
    }

    /** continueWithTask: completes as the task that the continuation gives once this one completes. */
    public final Optional2 continueWithTask(Executor executor, TaskChain continuation) {
        Optional2 next = new Optional2();
        addListener(executor, task -> {
            try {
                continuation.then(task).addListener(Runnable::run, done -> {
                    if (done.getException() != null) next.setException(done.getException());
                    else next.setResult(done.result);
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                next.setException(e);
            }
            return Unit.INSTANCE;
        });
        return next;
    }

    /** Listeners waiting for completion; each one runs once. */
    public static final class Listeners {
        private final List<Object[]> pending = new ArrayList<>();

        synchronized void add(Executor executor, Function1<Optional2, Unit> listener) {
            pending.add(new Object[] {executor, listener});
        }

        @SuppressWarnings("unchecked")
        public final void flush(Optional2 task) {
            List<Object[]> due;
            synchronized (this) {
                due = new ArrayList<>(pending);
                pending.clear();
            }
            for (Object[] entry : due) {
                Function1<Optional2, Unit> listener = (Function1<Optional2, Unit>) entry[1];
                ((Executor) entry[0]).execute(() -> listener.invoke(task));
            }
        }
    }
}
