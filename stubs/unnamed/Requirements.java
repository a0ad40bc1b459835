// Stand-in for Compose's precondition helpers under the name the callers use: a rejects an argument with the message.
package unnamed;

public final class Requirements {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's require: rejects when the condition fails. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            a(message);
        }
    }
}
