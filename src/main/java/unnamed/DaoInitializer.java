/*
 * Makes a new DAO over the given Room database each time it is called. The kind picks which DAO,
 * so one class serves all three DAO slots.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Makes the DAO that LandenexDatabase_Impl asks for: kind 0 recording, 1 paired device, 2 picture.
 */
public final class DaoInitializer implements Function0<Object> {
    public final RoomDatabase database;
    public final int kind;

    public DaoInitializer(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AppDatabaseHolder(this.database);
            case 1:
                return new PairedDeviceDao(this.database);
            // Any kind other than 0 or 1 yields a PictureDao, not just 2.
            default:
                return new PictureDao(this.database);
        }
    }
}
