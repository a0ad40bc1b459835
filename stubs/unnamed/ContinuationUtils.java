// Stand-in for Kotlin's Continuation.intercepted().
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Resumes with an untyped result: the value, or a failure. */
    public static void resume(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
