package unnamed;

/**
 * Reads a stored syncStatus; null stays null.
 */
public final class SyncStatusConverter {
    private SyncStatusConverter() {
    }

    public static SyncStatus fromName(String name) {
        return name == null ? null : SyncStatus.valueOf(name);
    }
}
