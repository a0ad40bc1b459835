/*
 * Declares the Room database type with three abstract DAO accessors, implemented by
 * LandenexDatabase_Impl, and two VersionMigration constants built with the version pairs 1 to 2
 * and 2 to 3.
 */
package com.landenex.androidcore.data.db;

import androidx.room.RoomDatabase;

import unnamed.AppDatabaseHolder;
import unnamed.PairedDeviceDao;
import unnamed.PictureDao;
import unnamed.VersionMigration;

public abstract class LandenexDatabase extends RoomDatabase {
    public static final VersionMigration MIGRATION_1_2 = new VersionMigration(1, 2, 10);
    public static final VersionMigration MIGRATION_2_3 = new VersionMigration(2, 3, 11);

    public abstract PairedDeviceDao pairedDeviceDao();

    public abstract PictureDao pictureDao();

    public abstract AppDatabaseHolder recordingDao();
}
