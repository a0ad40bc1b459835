package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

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

    /** Every paired device row. */
    public final List<PairedDeviceEntity> readAll(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT * FROM paired_devices");
        try {
            List<PairedDeviceEntity> devices = new ArrayList<>();
            while (statement.step()) {
                devices.add(read(statement));
            }
            return devices;
        } finally {
            statement.close();
        }
    }

    /** Saves the device, replacing one with the same id. */
    public final Object save(SqlConnection connection, PairedDeviceEntity entity) {
        insertAdapter.insert(connection, entity);
        return kotlin.Unit.INSTANCE;
    }

    /** Removes every paired device row. */
    public final Object deleteAll(SqlConnection connection) {
        SqlStatement statement = connection.prepare("DELETE FROM paired_devices");
        try {
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** A row as the insert adapter wrote it: the family and the role by their names. */
    private static PairedDeviceEntity read(SqlStatement statement) {
        return new PairedDeviceEntity(statement.getText(CursorUtil.columnIndex(statement, "id")),
                statement.getText(CursorUtil.columnIndex(statement, "displayName")),
                DeviceFamily.valueOf(statement.getText(CursorUtil.columnIndex(statement, "family"))),
                DeviceRoleConverter.toRole(statement.getText(CursorUtil.columnIndex(statement, "role"))),
                statement.getLong(CursorUtil.columnIndex(statement, "associationConfirmed")) != 0);
    }
}
