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

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
