package unnamed;

import androidx.room.RoomDatabase;

/**
 * The paired_devices DAO: its queries run on {@code database}; saving replaces a device with the
 * same id.
 */
public final class PairedDeviceDao extends PairingStore {
    public final RoomDatabase database;

    public PairedDeviceDao(RoomDatabase database) {
        this.database = database;
    }
}
