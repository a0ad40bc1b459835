// Stand-in for Kotlin's Result.throwOnFailure under the name the suspend lambdas use.
package unnamed;

public final class ResultHelper {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
