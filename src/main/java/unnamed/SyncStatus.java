package unnamed;

/**
 * A recording's place in the sync queue: copied from the device over BLE, uploaded, then deleted
 * from the device.
 */
public enum SyncStatus {
    PENDING_BLE_SYNC,
    SYNCING_BLE,
    PENDING_UPLOAD,
    UPLOADING,
    PENDING_DEVICE_DELETE
}
