package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A completion for coroutines started without a caller waiting on them (fire and forget): their
 * result is dropped. The kind tells the users apart.
 */
public final class Logger implements Continuation<Object> {
    public final int kind;

    public Logger(int kind) {
        this.kind = kind;
    }

    /** Logs an error that has no caller to report to. */
    public static void error(String message) {
        android.util.Log.e("Logger", message);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
