// Stand-in for kotlinx.coroutines' runInterruptible ThreadState: the thread that runs a blocking call, interrupted
// when the caller's job is cancelled while the call runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCall implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeProvider.UNSAFE.objectFieldOffset(BlockingCall.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Thread target = Thread.currentThread();
    /** 0 while the call may run, 2 once it is interrupted, 3 once it has finished. */
    private volatile int state;
    public DisposableHandle handle;

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeProvider.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            target.interrupt();
        }
        return Unit.INSTANCE;
    }

    /** Ends the call: no interruption comes after it, and a pending one is cleared. */
    public void release() {
        boolean interrupted = !UnsafeProvider.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 3);
        if (handle != null) {
            handle.dispose();
        }
        if (interrupted) {
            Thread.interrupted();
        }
    }

    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
