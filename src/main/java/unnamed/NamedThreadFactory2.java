/*
 * Creates threads in one of three ways, chosen by type. Type 0 names plain threads with a prefix
 * and an AtomicInteger count. Type 1 wraps the runnable and names default-factory threads with an
 * AtomicLong count. Other types hand a PriorityRunnable wrapper to a held ThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int type;
    public final Object state;

    /**
     * state must match the cast used in newThread: AtomicInteger for type 0, AtomicLong for 1, and
     * ThreadFactory otherwise.
     */
    public NamedThreadFactory2(int type, Object obj) {
        this.type = type;
        this.state = obj;
    }

    public NamedThreadFactory2() {
        this.type = 0;
        this.state = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                Thread thread = new Thread(runnable);
                StringBuilder sb = new StringBuilder("arch_disk_io_");
                sb.append(((AtomicInteger) this.state).getAndIncrement());
                thread.setName(sb.toString());
                return thread;
            case 1:
                Thread thread2 = Executors.defaultThreadFactory().newThread(new RunnableWrapper(0, runnable));
                StringBuilder sb2 = new StringBuilder("awaitEvenIfOnMainThread task continuation executor");
                sb2.append(((AtomicLong) this.state).getAndIncrement());
                thread2.setName(sb2.toString());
                return thread2;
            default:
                return ((ThreadFactory) this.state).newThread(new PriorityRunnable(4, runnable));
        }
    }
}
