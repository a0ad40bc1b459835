// Stand-in for Kotlin's monotonic time source reading.
package unnamed;

public final class Timing {
    public static long now() {
        return System.nanoTime();
    }
}
