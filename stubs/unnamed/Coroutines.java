// Stand-in for Kotlin's Continuation.resume(value).
package unnamed;

import kotlin.coroutines.Continuation;

public final class Coroutines {
    public static void resume(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }

    /** CoroutineScope.launch(context, start, block) with its defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
