/*
 * Concrete Room database behind LandenexDatabase. Each DAO accessor casts the value of its own
 * CodecAdapter, and each adapter is built from a DaoInitializer with index 0, 1 or 2. The
 * framework hooks declare no auto migrations or specs. They track the recordings, paired_devices
 * and pictures tables and hand database opening to DatabaseVersion3Callback.
 */
package com.landenex.androidcore.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import unnamed.AppDatabaseHolder;
import unnamed.ClassRefs;
import unnamed.CodecAdapter;
import unnamed.DaoInitializer;
import unnamed.DatabaseVersion3Callback;
import unnamed.Defaults;
import unnamed.PairedDeviceDao;
import unnamed.PictureDao;
import unnamed.RoomOpenDelegate;
import unnamed.TableTracker;

public final class LandenexDatabase_Impl extends LandenexDatabase {
  /**
   * Index 0 of DaoInitializer backs recordingDao, 1 backs pairedDeviceDao and 2 backs pictureDao.
   * The casts in the accessors below must match the type each index produces, or getValue() fails
   * with a ClassCastException.
   */
  public final CodecAdapter recordingDaoLazy = new CodecAdapter(new DaoInitializer(this, 0));

  public final CodecAdapter pairedDeviceDaoLazy = new CodecAdapter(new DaoInitializer(this, 1));

  public final CodecAdapter pictureDaoLazy = new CodecAdapter(new DaoInitializer(this, 2));

  @Override
  public final List getAutoMigrations(LinkedHashMap specs) {
    // An empty list means no auto migrations are declared for this database.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final TableTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<>();
    // Only tables named here are watched for changes, with no shadow tables or views. Observers
    // such as the paired_devices flow in BleService depend on their table name being listed.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "recordings", "paired_devices", "pictures");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // Each call creates a new delegate bound to this database.
    final RoomOpenDelegate _openDelegate = new DatabaseVersion3Callback(this);
    return _openDelegate;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final LinkedHashMap getTypeConverters() {
    final LinkedHashMap<KClass, List> _typeConvertersMap = new LinkedHashMap<>();
    // Each of the three DAO classes is registered with an empty list, so none of them requires a
    // type converter.
    _typeConvertersMap.put(ClassRefs.of(AppDatabaseHolder.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(ClassRefs.of(PairedDeviceDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(ClassRefs.of(PictureDao.class), CollectionsKt.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PairedDeviceDao pairedDeviceDao() {
    return (PairedDeviceDao) this.pairedDeviceDaoLazy.getValue();
  }

  @Override
  public final PictureDao pictureDao() {
    return (PictureDao) this.pictureDaoLazy.getValue();
  }

  @Override
  public final AppDatabaseHolder recordingDao() {
    return (AppDatabaseHolder) this.recordingDaoLazy.getValue();
  }
}
