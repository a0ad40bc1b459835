// The device list's state as the device screen reads it.
package unnamed;

public final class DevicesState {
    public boolean loaded;
}
