// Stand-in for Guava's AbstractFuture internals that its set-future runnable reads: the value slot, its compare-and-set and completion.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase extends r2 {
    /** Null, a runnable that waits on another future, or the outcome to complete with. */
    public volatile Object value;

    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed outcome held in the value slot. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** The finished task's outcome as a value to store: its result, or its failure. */
    public static Object resolveValue(PlaybackState task) {
        try {
            return task.join();
        } catch (CompletionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Failure(e);
        }
    }

    /** Completes the future with the outcome in its value slot. */
    public static void complete(FutureBase future, boolean callInterruptTask) {
        Object outcome = future.value;
        if (outcome instanceof Failure) {
            future.j(((Failure) outcome).cause);
        } else {
            future.i(outcome);
        }
    }
}
