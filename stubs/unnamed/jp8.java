// Stand-in for Compose runtime's currentThreadId under its minified name.
package unnamed;

public final class jp8 {
    public static long b() {
        return Thread.currentThread().getId();
    }
}
