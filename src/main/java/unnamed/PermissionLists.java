package unnamed;

import android.os.Build;

/**
 * Runtime permissions the app asks for: at first start PRIMARY for the BLE link to the devices, SECONDARY for
 * recording audio and posting notifications; WIFI before a capture sync joins the glasses' Wi-Fi (nearby Wi-Fi
 * devices from Android 13, fine location before).
 */
public final class PermissionLists {
    public static final String[] PRIMARY = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    public static final String[] SECONDARY = {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};
    public static final String[] WIFI = {Build.VERSION.SDK_INT >= 33 ? "android.permission.NEARBY_WIFI_DEVICES" : "android.permission.ACCESS_FINE_LOCATION"};
}
