package unnamed;

import androidx.room.migration.Migration;

/**
 * The schema steps of LandenexDatabase, picked by kind: 10 is 1→2, 11 is 2→3.
 */
public final class VersionMigration extends Migration {
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SqlConnection connection) {
        if (this.kind == 11) {
            // Version 3 adds the resumable upload state of pictures; NOT NULL needs the DEFAULT 0
            // that the version 3 schema keeps.
            SqlUtils.execute(connection, "ALTER TABLE `pictures` ADD COLUMN `tusUploadUrl` TEXT");
            SqlUtils.execute(connection, "ALTER TABLE `pictures` ADD COLUMN `uploadOffsetBytes` INTEGER NOT NULL DEFAULT 0");
        }
        // The differences of version 1 are not known; schema validation reports any that remain.
    }
}
