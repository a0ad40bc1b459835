package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names each thread {@code "WM.task-"} or
 * {@code "androidx.work-"} followed by a running count.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final boolean useWmTaskPrefix;
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public NamedThreadFactory(boolean useWmTaskPrefix) {
        this.useWmTaskPrefix = useWmTaskPrefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String prefix = useWmTaskPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet starts at 1 and gives distinct numbers across threads, so the first
        // thread is "WM.task-1".
        return new Thread(r, prefix + threadCount.incrementAndGet());
    }
}
