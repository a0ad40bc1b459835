package unnamed;

import java.util.List;

/** What the BLE notification shows: every paired device and whether a scan window is open. */
public final class DeviceSnapshot {
    public final List<DeviceEntry> devices;
    public final boolean scanning;

    public DeviceSnapshot(List<DeviceEntry> devices, boolean scanning) {
        this.devices = devices;
        this.scanning = scanning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceSnapshot && ((DeviceSnapshot) other).devices.equals(devices)
                && ((DeviceSnapshot) other).scanning == scanning;
    }

    @Override
    public int hashCode() {
        return devices.hashCode() * 31 + (scanning ? 1 : 0);
    }
}
