package unnamed;

/**
 * One recording row of the library: its id, title, length in seconds and sync-status label.
 */
public final class TrackItem {
    public final String id;
    public final String title;
    public final int durationSeconds;
    public final int labelRes;
    public final boolean selected;

    /** In the order the library's mapping (SuspendPredicate kind 10) gives; its second value, null there, the library doesn't show. */
    public TrackItem(int durationSeconds, Object unshown, String id, String title, boolean selected, int labelRes) {
        this.id = id;
        this.title = title;
        this.durationSeconds = durationSeconds;
        this.labelRes = labelRes;
        this.selected = selected;
    }
}
