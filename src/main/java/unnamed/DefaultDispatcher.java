/*
 * Holds the single shared dispatcher, which is backed by one DispatcherPool. The pool is built at
 * class initialisation from the sizes, keep-alive and name in DispatcherDefaults. Both dispatch
 * paths hand the Runnable to that pool and differ only in the int passed to enqueue. Parallelism
 * limits below the core pool size are delegated to the base class. The dispatcher refuses to be
 * closed.
 */
package unnamed;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE;

    public DispatcherPool dispatcher;

    static {
        int corePoolSize = DispatcherDefaults.corePoolSize;
        int maxPoolSize = DispatcherDefaults.maxPoolSize;
        long keepAlive = DispatcherDefaults.keepAlive;
        String schedulerName = DispatcherDefaults.name;
        // The pool is assigned before INSTANCE is published, so any code reaching INSTANCE sees a
        // dispatcher that already has its pool.
        DefaultDispatcher instance = new DefaultDispatcher();
        instance.dispatcher = new DispatcherPool(corePoolSize, maxPoolSize, keepAlive, schedulerName);
        INSTANCE = instance;
    }

    @Override
    public void dispatch(y71 context, Runnable block) {
        DispatcherPool.enqueue(dispatcher, block, 6);
    }

    @Override
    public void dispatchYield(y71 context, Runnable block) {
        DispatcherPool.enqueue(dispatcher, block, 2);
    }

    @Override
    public Dispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // check runs first, so an invalid value is rejected before this comparison. If
        // corePoolSize were 8, a request for 4 would get the base class's limited view, while 8 or
        // 16 would return this same dispatcher.
        if (parallelism < DispatcherDefaults.corePoolSize) {
            return super.limitedParallelism(parallelism);
        }
        return this;
    }

    @Override
    public void close() {
        // Always throws, so no caller can shut down the shared pool through this object.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
