package unnamed;

/**
 * A recording that is not on the server yet: its name, its sync status label and its length in
 * seconds (the unit TimeFormat.formatDuration reads).
 */
public final class PendingInfo {
    public final String name;
    public final int labelRes;
    public final long durationMs;

    public PendingInfo(String name, int labelRes, long durationMs) {
        this.name = name;
        this.labelRes = labelRes;
        this.durationMs = durationMs;
    }
}
