package unnamed;

/**
 * A row of paired_devices. role is 1 Recorder, 2 Glasses, 3 Trigger or 4 Earbuds.
 */
public final class PairedDeviceEntity {
    public final String id;
    public final String displayName;
    public final DeviceFamily family;
    public final int role;
    public final boolean associationConfirmed;
    /** The id is the device's Bluetooth address. */
    public final String address;

    public PairedDeviceEntity(String id, String displayName, DeviceFamily family, int role, boolean associationConfirmed) {
        this.id = id;
        this.displayName = displayName;
        this.family = family;
        this.role = role;
        this.associationConfirmed = associationConfirmed;
        this.address = id;
    }

    /** A copy with the association confirmed: displayName replaces the name unless bit 1 of mask keeps it. */
    public static PairedDeviceEntity copy(PairedDeviceEntity entity, String displayName, int mask) {
        return new PairedDeviceEntity(entity.id, (mask & 2) != 0 ? entity.displayName : displayName, entity.family, entity.role,
                (mask & 16) != 0 ? entity.associationConfirmed : true);
    }
}
