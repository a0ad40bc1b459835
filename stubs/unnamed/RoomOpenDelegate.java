// Stands in for Room's RoomOpenDelegate: the generated schema steps that RoomDatabase runs on open.
package unnamed;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    /** onCreate: after the tables of a new database are created. */
    public abstract void r();

    public abstract void onOpen(SqlConnection connection);

    /** onPostMigrate: after migrations ran. */
    public abstract void t();

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract ValidationResult onValidateSchema(SqlConnection connection);
}
