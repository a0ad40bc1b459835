/*
 * Describes version 3 of an SQLite schema to the database layer. It creates and drops the
 * recordings, paired_devices and pictures tables and records the schema's identity hash. It also
 * hands the open connection to the database's invalidation tracker and, on validation, checks that
 * each table read from disk matches the expected columns. The CREATE statements in createAllTables
 * and the column maps in onValidateSchema describe the same tables, so changing one needs the
 * matching change in the other and in the identity hash, or validation reports a mismatch.
 */
package unnamed;

import com.landenex.androidcore.data.db.LandenexDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class DatabaseVersion3Callback extends RoomOpenDelegate {
    public final LandenexDatabase_Impl database;

    public DatabaseVersion3Callback(LandenexDatabase_Impl database) {
        // Passes schema version 3 and two hash strings; the first equals the identity hash that
        // createAllTables writes into room_master_table.
        super(3, "4e9d730e888a69c4fbf1583374c771ba", "382fc5f609c6de37c42c0a2eb8162bde");
        this.database = database;
    }

    /**
     * IF NOT EXISTS means running this on a database that already has these tables leaves them
     * untouched. Only pictures declares a column default.
     */
    @Override
    public final void createAllTables(SqlConnection connection) {
        String sqliteStatements = "CREATE TABLE IF NOT EXISTS `recordings` (`externalId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `userPriority` INTEGER NOT NULL, `recordedAt` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `bleSyncOffsetBytes` INTEGER NOT NULL, `localFileUri` TEXT, `mimeType` TEXT, `tusUploadUrl` TEXT, `uploadOffsetBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`externalId`))";
        SqlUtils.execute(connection, sqliteStatements);
        String sqliteStatements1 = "CREATE TABLE IF NOT EXISTS `paired_devices` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `family` TEXT NOT NULL, `role` TEXT NOT NULL, `associationConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))";
        SqlUtils.execute(connection, sqliteStatements1);
        String sqliteStatements2 = "CREATE TABLE IF NOT EXISTS `pictures` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `remoteName` TEXT NOT NULL, `kind` TEXT NOT NULL, `status` TEXT NOT NULL, `localFilePath` TEXT, `capturedAt` INTEGER NOT NULL, `multimediaHash` TEXT, `serverHash` TEXT, `createdAt` INTEGER NOT NULL, `tusUploadUrl` TEXT, `uploadOffsetBytes` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))";
        SqlUtils.execute(connection, sqliteStatements2);
        String sqliteStatements3 = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
        SqlUtils.execute(connection, sqliteStatements3);
        // The master table keeps a single row with id 42, and INSERT OR REPLACE overwrites that
        // row's hash if it already exists.
        String sqliteStatements4 = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e9d730e888a69c4fbf1583374c771ba')";
        SqlUtils.execute(connection, sqliteStatements4);
    }

    /**
     * Drops the three data tables but leaves room_master_table in place.
     */
    @Override
    public final void dropAllTables(SqlConnection connection) {
        String sqliteStatements = "DROP TABLE IF EXISTS `recordings`";
        SqlUtils.execute(connection, sqliteStatements);
        String sqliteStatements1 = "DROP TABLE IF EXISTS `paired_devices`";
        SqlUtils.execute(connection, sqliteStatements1);
        String sqliteStatements2 = "DROP TABLE IF EXISTS `pictures`";
        SqlUtils.execute(connection, sqliteStatements2);
    }

    @Override
    public final void r() {
    }

    /**
     * Hands the opened connection to the database's invalidation-tracker setup.
     */
    @Override
    public final void onOpen(SqlConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void t() {
    }

    /**
     * Delegates to MigrationHelper.afterMigrate on the given connection.
     */
    @Override
    public final void onPreMigrate(SqlConnection connection) {
        MigrationHelper.afterMigrate(connection);
    }

    /**
     * Checks recordings, paired_devices and pictures in that order and returns at the first table
     * whose schema differs from the expected one. The failure message names the table and its
     * entity class and shows both schemas. Only when all three match does it return a passing
     * result with a null message.
     */
    @Override
    public final ValidationResult onValidateSchema(SqlConnection connection) {
        Map columnsRecordings = new LinkedHashMap();
        // In each TableColumn the leading 1 marks the primary-key column and 0 the others. The
        // boolean is true exactly for the columns declared NOT NULL in createAllTables.
        columnsRecordings.put("externalId", new TableColumn(1, "externalId", "TEXT", null, true, 1));
        columnsRecordings.put("deviceId", new TableColumn(0, "deviceId", "TEXT", null, true, 1));
        columnsRecordings.put("duration", new TableColumn(0, "duration", "INTEGER", null, true, 1));
        columnsRecordings.put("userPriority", new TableColumn(0, "userPriority", "INTEGER", null, true, 1));
        columnsRecordings.put("recordedAt", new TableColumn(0, "recordedAt", "INTEGER", null, true, 1));
        columnsRecordings.put("syncStatus", new TableColumn(0, "syncStatus", "TEXT", null, true, 1));
        columnsRecordings.put("bleSyncOffsetBytes", new TableColumn(0, "bleSyncOffsetBytes", "INTEGER", null, true, 1));
        columnsRecordings.put("localFileUri", new TableColumn(0, "localFileUri", "TEXT", null, false, 1));
        columnsRecordings.put("mimeType", new TableColumn(0, "mimeType", "TEXT", null, false, 1));
        columnsRecordings.put("tusUploadUrl", new TableColumn(0, "tusUploadUrl", "TEXT", null, false, 1));
        columnsRecordings.put("uploadOffsetBytes", new TableColumn(0, "uploadOffsetBytes", "INTEGER", null, true, 1));
        columnsRecordings.put("createdAt", new TableColumn(0, "createdAt", "INTEGER", null, true, 1));
        // No foreign keys or indices are expected, so these sets stay empty for the comparison.
        LinkedHashSet foreignKeysRecordings = new LinkedHashSet();
        LinkedHashSet indicesRecordings = new LinkedHashSet();
        TableSchema infoRecordings = new TableSchema("recordings", columnsRecordings, foreignKeysRecordings, indicesRecordings);
        TableSchema existingRecordings = SchemaReader.read(connection, "recordings");
        if (!infoRecordings.equals(existingRecordings)) {
            return new ValidationResult(false, "recordings(com.landenex.androidcore.data.entity.RecordingEntity).\n Expected:\n" + infoRecordings + "\n Found:\n" + existingRecordings);
        }
        Map columnsPairedDevices = new LinkedHashMap();
        columnsPairedDevices.put("id", new TableColumn(1, "id", "TEXT", null, true, 1));
        columnsPairedDevices.put("displayName", new TableColumn(0, "displayName", "TEXT", null, true, 1));
        columnsPairedDevices.put("family", new TableColumn(0, "family", "TEXT", null, true, 1));
        columnsPairedDevices.put("role", new TableColumn(0, "role", "TEXT", null, true, 1));
        columnsPairedDevices.put("associationConfirmed", new TableColumn(0, "associationConfirmed", "INTEGER", null, true, 1));
        LinkedHashSet foreignKeysPairedDevices = new LinkedHashSet();
        LinkedHashSet indicesPairedDevices = new LinkedHashSet();
        TableSchema infoPairedDevices = new TableSchema("paired_devices", columnsPairedDevices, foreignKeysPairedDevices, indicesPairedDevices);
        TableSchema existingPairedDevices = SchemaReader.read(connection, "paired_devices");
        if (!infoPairedDevices.equals(existingPairedDevices)) {
            return new ValidationResult(false, "paired_devices(com.landenex.androidcore.data.entity.PairedDeviceEntity).\n Expected:\n" + infoPairedDevices + "\n Found:\n" + existingPairedDevices);
        }
        Map columnsPictures = new LinkedHashMap();
        columnsPictures.put("id", new TableColumn(1, "id", "TEXT", null, true, 1));
        columnsPictures.put("deviceId", new TableColumn(0, "deviceId", "TEXT", null, true, 1));
        columnsPictures.put("remoteName", new TableColumn(0, "remoteName", "TEXT", null, true, 1));
        columnsPictures.put("kind", new TableColumn(0, "kind", "TEXT", null, true, 1));
        columnsPictures.put("status", new TableColumn(0, "status", "TEXT", null, true, 1));
        columnsPictures.put("localFilePath", new TableColumn(0, "localFilePath", "TEXT", null, false, 1));
        columnsPictures.put("capturedAt", new TableColumn(0, "capturedAt", "INTEGER", null, true, 1));
        columnsPictures.put("multimediaHash", new TableColumn(0, "multimediaHash", "TEXT", null, false, 1));
        columnsPictures.put("serverHash", new TableColumn(0, "serverHash", "TEXT", null, false, 1));
        columnsPictures.put("createdAt", new TableColumn(0, "createdAt", "INTEGER", null, true, 1));
        columnsPictures.put("tusUploadUrl", new TableColumn(0, "tusUploadUrl", "TEXT", null, false, 1));
        // The default "0" corresponds to DEFAULT 0 on uploadOffsetBytes in the pictures CREATE
        // statement.
        columnsPictures.put("uploadOffsetBytes", new TableColumn(0, "uploadOffsetBytes", "INTEGER", "0", true, 1));
        LinkedHashSet foreignKeysPictures = new LinkedHashSet();
        LinkedHashSet indicesPictures = new LinkedHashSet();
        TableSchema infoPictures = new TableSchema("pictures", columnsPictures, foreignKeysPictures, indicesPictures);
        TableSchema existingPictures = SchemaReader.read(connection, "pictures");
        if (!infoPictures.equals(existingPictures)) {
            return new ValidationResult(false, "pictures(com.landenex.androidcore.data.entity.PictureEntity).\n Expected:\n" + infoPictures + "\n Found:\n" + existingPictures);
        }
        return new ValidationResult(true, null);
    }
}
