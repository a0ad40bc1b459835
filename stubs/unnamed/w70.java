// Stand-in for Kotlin's error(message) under its minified name.
package unnamed;

public final class w70 {
    public static void p(String message) {
        Errors.fail(message);
    }

    /** Kotlin's require failure. */
    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
}
