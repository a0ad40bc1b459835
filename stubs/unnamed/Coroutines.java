// Stand-in for Kotlin's Continuation.resume(value).
package unnamed;

import kotlin.coroutines.Continuation;

public final class Coroutines {
    public static void resume(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
