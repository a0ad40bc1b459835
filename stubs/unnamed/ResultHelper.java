// Stand-in for Kotlin's Result.throwOnFailure under the name the suspend lambdas use.
package unnamed;

public final class ResultHelper {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result in the form a continuation's untyped result takes. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
