// Stand-in for Compose's updateChangedFlags, which a restart block applies to the changed flags it passes on.
package unnamed;

public final class ChangedFlags {
    /** The flags only steer skipping, which this composer never does, so they pass unchanged. */
    public static int update(int flags) {
        return flags;
    }

    public static int b(int flags) {
        return update(flags);
    }
}
