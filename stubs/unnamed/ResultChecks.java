// Stand-in for Kotlin's Result.throwOnFailure under the name that Kotlin's coroutine wrappers use: ResultHelper's.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultHelper.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultHelper.throwOnFailure(result);
    }
}
