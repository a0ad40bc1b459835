package unnamed;

/**
 * Where a picture stands between the device, the phone and the server.
 */
public enum PictureStatus {
    DOWNLOADED,
    UPLOADING,
    UPLOADED,
    FAILED,
    LOCAL_ONLY,
    DELETED
}
