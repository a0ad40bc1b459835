package unnamed;

/** One line of the expanded notification: a device, its activity and its link status (1 connected to 5 not found). */
public final class BluetoothInfoManager {
    public final String name;
    public final ActivityState activity;
    public final int status;

    public BluetoothInfoManager(String name, ActivityState activity, int status) {
        this.name = name;
        this.activity = activity;
        this.status = status;
    }
}
