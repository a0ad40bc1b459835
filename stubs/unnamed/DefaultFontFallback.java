// Stand-in for the default coroutine context of a launch (EmptyCoroutineContext) under its renamed holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultFontFallback {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext instance = DEFAULT;
    public static final CoroutineContext INSTANCE = DEFAULT;
    public static final CoroutineContext g = DEFAULT;
}
