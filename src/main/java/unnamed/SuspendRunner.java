/*
 * Wraps a callback in a SuspendPredicate and passes it, with the caller's continuation, to
 * withContext under DefaultFontFallback.INSTANCE.
 */
package unnamed;

public abstract class SuspendRunner {
	public static Object runSuspend(NoArgCallback block, Continuation2 actionContinuation) {
		SuspendPredicate continuation = new SuspendPredicate(block, null, 8);

		return CoroutineBuildersKt.withContext(DefaultFontFallback.INSTANCE, continuation, actionContinuation);
	}
}
