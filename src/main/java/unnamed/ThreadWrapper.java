package unnamed;

/**
 * Holds the thread that this owner runs on.
 */
public final class ThreadWrapper extends AbstractThreadOwner {
    /**
     * Fixed at construction. getThread always returns this same thread.
     */
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
