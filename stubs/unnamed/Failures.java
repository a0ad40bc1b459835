// Stand-in for kotlinx.coroutines' dispatcherFailure: the completion gets the failure, and it is thrown on.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class Failures {
    /** A branch that the compiled code never expects to reach. */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void rethrow(Continuation completion, Throwable error) {
        completion.resumeWith(ResultKt.createFailure(error));
        Failures.<RuntimeException>sneakyThrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Kotlin's error(message), under the name the preferences' clean-up calls. */
    public static void raise(String message) {
        illegalState(message);
    }

    /** Kotlin's error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
