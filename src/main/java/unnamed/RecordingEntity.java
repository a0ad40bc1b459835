/*
 * Holds one recordings row in final fields. The DAO queries, the repository, the upload and the
 * BLE sync read it, under Kotlin extension names such as offset, uploadUrl and fileSize.
 */
package unnamed;

/**
 * A row of recordings: a file on a device, its BLE copy progress and its upload progress.
 */
public final class RecordingEntity {
    public final String externalId;
    public final String deviceId;
    public final int duration;
    public final boolean userPriority;
    public final long recordedAt;
    public final SyncStatus syncStatus;
    /**
     * Bytes of the device file copied so far. Once the BLE copy is whole, this is the file's size.
     */
    public final long bleSyncOffsetBytes;
    public final String localFileUri;
    public final String mimeType;
    /**
     * Null until the tus upload has started.
     */
    public final String tusUploadUrl;
    /**
     * Bytes the tus server holds. Zero means none, which uploadedAt reports as null.
     */
    public final long uploadOffsetBytes;
    public final long createdAt;
    /** The recording's id: its external id. */
    public final String id;

    public RecordingEntity(String externalId, String deviceId, int duration, boolean userPriority, long recordedAt,
            SyncStatus syncStatus, long bleSyncOffsetBytes, String localFileUri, String mimeType, String tusUploadUrl,
            long uploadOffsetBytes, long createdAt) {
        this.externalId = externalId;
        this.deviceId = deviceId;
        this.duration = duration;
        this.userPriority = userPriority;
        this.recordedAt = recordedAt;
        this.syncStatus = syncStatus;
        this.bleSyncOffsetBytes = bleSyncOffsetBytes;
        this.localFileUri = localFileUri;
        this.mimeType = mimeType;
        this.tusUploadUrl = tusUploadUrl;
        this.uploadOffsetBytes = uploadOffsetBytes;
        this.createdAt = createdAt;
        // Always equals externalId, the key that the update queries match on.
        this.id = externalId;
    }
}
