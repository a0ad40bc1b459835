package unnamed;

/**
 * Reads a stored syncStatus; null stays null.
 */
public final class SyncStatusConverter {
    /** Shows a Drawable as an icon (DrawableIconContent's body). */
    public static final DrawableIconRenderer iconRenderer = new DrawableIconRenderer();

    private SyncStatusConverter() {
    }

    public static SyncStatus fromName(String name) {
        return name == null ? null : SyncStatus.valueOf(name);
    }
}
