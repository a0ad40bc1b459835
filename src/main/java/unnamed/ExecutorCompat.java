/*
 * Adapts executors to the listenable type, and joins two Optional2 results into one returned task.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExecutorCompat {
    public static final CallbackExecutor DIRECT;

    static {
        DIRECT = new CallbackExecutor(1);
    }

    /**
     * An executor that is already listenable is returned as is. Scheduled executors go through the
     * scheduled wrapper so they keep scheduling, and any other executor gets the plain adapter.
     */
    public static ListenableExecutor listening(ExecutorService executorService) {
        if (executorService instanceof ListenableExecutor) {
            return (ListenableExecutor)executorService;
        }
        if (executorService instanceof ScheduledExecutorService) {
            return new ScheduledListenableExecutor((ScheduledExecutorService)executorService);
        }
        return new ListenableExecutorAdapter(executorService);
    }

    public static Optional2 combine(Optional2 ok, Optional2 ok2) {
        Limits execution = new Limits(8);
        final TaskSource ok3 = new TaskSource(((DelegatingAdapter)execution.delegate));
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // A single listener is added to both inputs on the DIRECT executor. It shares one
        // AtomicBoolean and the TaskSource, so both completions report to the same returned task.
        CompletionListener continuation = new CompletionListener(ok3, atomicBoolean, execution, 1);
        CallbackExecutor executor = ExecutorCompat.DIRECT;
        ok.addListener(executor, continuation);
        ok2.addListener(executor, continuation);
        return ok3.task;
    }
}
