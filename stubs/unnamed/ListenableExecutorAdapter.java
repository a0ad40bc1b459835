// Stand-in for Guava's listening decorator of an ExecutorService: runs and shuts down through the executor it wraps.
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Its submit returns AbstractExecutorService's plain FutureTask, unlike Guava's listening
 * decorator, whose submit returns a ListenableFuture.
 */
public class ListenableExecutorAdapter extends AbstractExecutorService implements ListenableExecutor {
    public final ExecutorService delegate;

    public ListenableExecutorAdapter(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
