package unnamed;

/**
 * Runtime permissions the app asks for at first start: PRIMARY for the BLE link to the devices,
 * SECONDARY for recording audio and posting notifications.
 */
public final class PermissionLists {
    public static final String[] PRIMARY = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    public static final String[] SECONDARY = {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};
}
