package unnamed;

public final class StartupHolder {
    public static final StartupHolder it = new StartupHolder();
    /**
     * Captured once, when the class is first initialized.
     */
    public static final long START_TIME = Timing.now();
}
