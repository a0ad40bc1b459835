package unnamed;

public final class StartupHolder {
    public static final StartupHolder it = new StartupHolder();
    /**
     * Captured once, when the class is first initialized.
     */
    public static final long START_TIME = Timing.now();

    /** Monotonic milliseconds since START_TIME, the clock that the speech and sync code read. */
    public static long nowMs() {
        return (Timing.now() - START_TIME) / 1_000_000L;
    }
}
