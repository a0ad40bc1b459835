// Stand-in for Kotlin's suspended marker (CoroutineMarker) under the name the Java bodies compare against.
package unnamed;

public final class CoroutineSuspended {
    public static final Object COROUTINE_SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED;
}
