/*
 * Continuation that stores whatever it is resumed with in result and clears its completion
 * reference. getContext returns DefaultFontFallback.g.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumableContinuation implements Continuation {
    public Continuation completion;
    public SuspendTarget delegate;

    @Override
    public final CoroutineContext getContext() {
        return DefaultFontFallback.g;
    }

    @Override
    public final void resumeWith(Object attr) {
        this.completion = null;
        this.result = attr;
    }

    public Object result;
}
