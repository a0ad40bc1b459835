// Stand-in for Play services' task listeners of a cancellation token: kind 17 cancels a TaskSource; the adapter form runs its callback once the token's task completes.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Function1<Optional2, Unit> {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Listens on the token's task for the callback. */
    public TaskCallback(DelegatingAdapter token, TaskCallback callback) {
        this(0, callback);
    }

    @Override
    public Unit invoke(Optional2 task) {
        if (kind == 17) {
            ((TaskSource) target).trySetException(new CancellationException("Task was cancelled"));
        } else {
            ((TaskCallback) target).invoke(task);
        }
        return Unit.INSTANCE;
    }
}
