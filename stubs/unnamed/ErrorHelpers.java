// Stand-in for Kotlin's KotlinNothingValueException throw after a call that never returns.
package unnamed;

public final class ErrorHelpers {
    public static void unreachable() {
        throw new IllegalStateException("A call that never returns returned");
    }
}
