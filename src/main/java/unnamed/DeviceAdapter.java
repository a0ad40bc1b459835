package unnamed;

/** The notification title for count connected devices. */
public final class DeviceAdapter {
    public final int count;

    public DeviceAdapter(int count) {
        this.count = count;
    }
}
