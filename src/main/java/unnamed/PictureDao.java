package unnamed;

import androidx.room.RoomDatabase;

/**
 * The pictures DAO with its column converters: kind and status are stored by name.
 */
public final class PictureDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(1, this);

    public PictureDao(RoomDatabase database) {
        this.database = database;
    }

    public static String statusToString(PictureStatus status) {
        return status.name();
    }

    public static PictureStatus statusFromString(String name) {
        return PictureStatus.valueOf(name);
    }

    public static int kindFromString(String name) {
        return PictureKind.fromName(name);
    }

    // The converters under the names that the generated row mappers use.
    public static String encode(PictureStatus status) {
        return statusToString(status);
    }

    public static int toKind(String name) {
        return kindFromString(name);
    }

    public static PictureStatus toStatus(String name) {
        return statusFromString(name);
    }
}
