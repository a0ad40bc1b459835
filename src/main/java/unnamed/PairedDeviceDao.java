package unnamed;

import androidx.room.RoomDatabase;

/**
 * The paired_devices DAO: its queries run on {@code database}; saving replaces a device with the
 * same id.
 */
public final class PairedDeviceDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(0, this);

    public PairedDeviceDao(RoomDatabase database) {
        this.database = database;
    }

    /** Saves the device, replacing one with the same id. */
    public final Object save(SqlConnection connection, PairedDeviceEntity entity) {
        insertAdapter.insert(connection, entity);
        return kotlin.Unit.INSTANCE;
    }
}
