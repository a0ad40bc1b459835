// Stand-in for a Play services task listener under the name ExecutorCompat gives it (kind 1): of two tasks, the first to
// succeed completes the source and cancels the token; the source fails only when both failed.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionListener implements Function1<Optional2, Unit> {
    public final TaskSource source;
    public final AtomicBoolean oneFailed;
    public final Limits cancellation;
    public final int kind;

    public CompletionListener(TaskSource source, AtomicBoolean oneFailed, Limits cancellation, int kind) {
        this.source = source;
        this.oneFailed = oneFailed;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Optional2 task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
            cancellation.cancel();
        } else if (oneFailed.getAndSet(true)) {
            Exception failure = task.getException();
            source.trySetException(failure != null ? failure : new CancellationException("Task was cancelled"));
        }
        return Unit.INSTANCE;
    }
}
