// A device's details as the device screen reads them (that screen is not in this build).
package unnamed;

public final class DeviceDetails {
}
