// Stand-in for Kotlin's error(message + value) helper under its minified name.
package unnamed;

public final class ls1 {
    public static void h(String message, Object value) {
        Errors.fail(message + value);
    }
}
