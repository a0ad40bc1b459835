package unnamed;

/**
 * Reads a stored syncStatus; null stays null.
 */
public final class SyncStatusConverter implements FontKey {
    /** Shows a Drawable as an icon (DrawableIconContent's body). */
    public static final DrawableIconRenderer iconRenderer = new DrawableIconRenderer();

    /** Which of the merged group's values this is: 11 a built char tree, 25 CoroutineElement's context key. */
    public final int kind;

    public SyncStatusConverter(int kind) {
        this.kind = kind;
    }

    public static SyncStatus fromName(String name) {
        return name == null ? null : SyncStatus.valueOf(name);
    }
}
