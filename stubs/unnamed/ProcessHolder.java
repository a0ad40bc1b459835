// Stand-in for a library's process-wide holder that a startup initializer resets.
package unnamed;

public final class ProcessHolder {
    public static volatile Object value;

    public static void reset() {
        value = null;
    }
}
