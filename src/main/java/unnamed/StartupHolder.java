package unnamed;

public final class StartupHolder {
    public static final StartupHolder it = new StartupHolder();
    /**
     * Captured once, when the class is first initialized.
     */
    public static final long START_TIME = System.nanoTime();

    /** Milliseconds on the monotonic clock since START_TIME. */
    public static long nowMs() {
        return (System.nanoTime() - START_TIME) / 1_000_000L;
    }
}
