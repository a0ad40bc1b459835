// Stand-in for kotlin.coroutines' CoroutineContext.plus under its minified holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
