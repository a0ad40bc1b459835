package unnamed;

import androidx.room.RoomDatabase;

/**
 * The recordings DAO: its queries run on {@code db} through DatabaseOperation and the DAO lambda
 * groups; inserts go through {@code insertAdapter}.
 */
public final class AppDatabaseHolder {
    public final RoomDatabase db;
    // The same database under the name that flow callers read.
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(2, this);

    public AppDatabaseHolder(RoomDatabase db) {
        this.db = db;
        this.database = db;
    }
}
