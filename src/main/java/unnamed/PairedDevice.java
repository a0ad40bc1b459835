package unnamed;

/** The associated device under the name that the bonded-device lookup gives it. */
public final class PairedDevice extends AssociatedDevice {
    public PairedDevice(String address, String name) {
        super(address, name);
    }
}
