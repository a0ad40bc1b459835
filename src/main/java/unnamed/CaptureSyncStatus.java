package unnamed;

/** The phone's side of a capture sync: its connection, whether joining the glasses will drop its Wi-Fi, and whether it is offline. */
public final class CaptureSyncStatus {
    public final SyncConnection connection;
    public final boolean dropPending;
    public final boolean offline;

    public CaptureSyncStatus(SyncConnection connection, boolean dropPending, boolean offline) {
        this.connection = connection;
        this.dropPending = dropPending;
        this.offline = offline;
    }
}
