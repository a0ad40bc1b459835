/*
 * Wraps one string and an integer kind into a single-argument callback whose invoke method does
 * one of about thirty operations, picked by kind. Some kinds set fields on a Registrar passed in,
 * one writes the string into a preferences holder, and one builds a name and path pair from a
 * Source. Most kinds cast the argument to a SqlConnection, prepare one statement, bind the string
 * as its only parameter, map rows to entities and close the statement in a finally block. Callers
 * must pass an object of the type the chosen kind casts to, or invoke throws ClassCastException.
 * The result is Unit for side effects, null for no row, or an entity or list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Single-argument callback whose behaviour is picked by {@code kind}; most kinds run a
 * statement bound to {@code argument}.
 */
public final class DatabaseOperation implements Function1<Object, Object> {
  /**
   * Picks the branch taken by invoke and is fixed at construction. Values 0 to 28 have their own
   * case, and any other value, negative ones included, falls to the default branch, which looks up
   * one recording by externalId.
   */
  public final int kind;

  /**
   * The one string every branch uses. Depending on kind it is a property value, a preference
   * value, a path prefix, or the bound SQL parameter (device id, picture id or recording
   * externalId). Nothing here checks it for null.
   */
  public final String argument;

  /**
   * Stores only the kind and the string; the middle Object parameter is not kept.
   */
  public DatabaseOperation(int i, Object obj, String str) {
    this.kind = i;
    this.argument = str;
  }

  /**
   * Same as the three-argument form but with the string first; used where there is no extra object
   * to pass.
   */
  public DatabaseOperation(String str, int i) {
    this.kind = i;
    this.argument = str;
  }

  /**
   * Fixes kind at 8, so invoke will treat its argument as a PreferencesHolder and write this
   * string under DatabaseRef.KEY.
   */
  public DatabaseOperation(DatabaseRef databaseRef, String str) {
    this(8, databaseRef, str);
  }

  /**
   * Serves kind 28: returns the recordings of the device named by argument whose status is in
   * either the BLE transfer stage or the upload stage, oldest createdAt first. Each row becomes a
   * RecordingEntity, and an empty result gives an empty list, never null.
   */
  private final Object queryPendingRecordings(Object obj) {
    final String str = this.argument;
    SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE deviceId = ? AND syncStatus IN ('PENDING_BLE_SYNC', 'SYNCING_BLE', 'PENDING_UPLOAD', 'UPLOADING') ORDER BY createdAt ASC");
    try {
      // Parameter indexes start at 1; this binds the device id to the single placeholder.
      statement.bindText(1, str);
      // Columns are looked up by name once, before any step, so the mapping below does not depend
      // on the column order that SELECT * returns.
      int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
      int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
      int durationIndex = CursorUtil.columnIndex(statement, "duration");
      int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
      int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
      int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
      int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
      int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
      int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
      int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
      int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
      int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
      ArrayList arrayList = new ArrayList();
      // Each step moves to the next row and returns false once rows run out, which ends the loop.
      while (statement.step()) {
        String externalId = statement.getText(externalIdIndex);
        String deviceId = statement.getText(deviceIdIndex);
        // The stored value is narrowed to int by a plain cast, so a value past the int range
        // wraps: 2147483648 becomes -2147483648.
        int duration = (int) statement.getLong(durationIndex);
        // Any nonzero stored value counts as true, so 1 and 2 both give true, and only 0 gives
        // false.
        boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
        long recordedAt = statement.getLong(recordedAtIndex);
        // A NULL status column passes null to the converter. A null result aborts the whole query
        // with IllegalStateException, so rows already collected are dropped, not returned.
        SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
        if (syncStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
        }
        // Offsets, sizes and timestamps are read with getLong without a NULL check.
        long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
        // Arguments follow the RecordingEntity parameter order; localFileUri, mimeType and
        // tusUploadUrl are the nullable columns and become Java null when the column is NULL.
        arrayList.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex)));
      }
      return arrayList;
    } finally {
      // Runs on normal return and on the IllegalStateException above, so the statement is closed
      // in both cases.
      statement.close();
    }
  }

  @Override
  public final Object invoke(Object obj) {
    // Each case casts obj to the type it needs. The Registrar cases return Unit, and kinds 8 and
    // 12 can return null.
    switch (this.kind) {
      // Sets mode to 1 before writing the string as the description.
      case 0: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setMode(db, 1);
        RegistrarProperties.setDescription(db, this.argument);
        return UnitValue.INSTANCE;
      }
      // Writes the string as the tag and changes nothing else.
      case 1:
        RegistrarProperties.setTag((Registrar) obj, this.argument);
        return UnitValue.INSTANCE;
      // Sets mode to 0 before writing the string as the tag.
      case 2: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setMode(db, 0);
        RegistrarProperties.setTag(db, this.argument);
        return UnitValue.INSTANCE;
      }
      // Wraps the string in a StringValue and stores it as a one-element list under the TEXT key,
      // then sets role to 0.
      case 3: {
        Registrar db = (Registrar) obj;
        StringValue stringValue = new StringValue(this.argument);
        KProperty[] properties = RegistrarProperties.properties;
        // Collections.singletonList returns an immutable list, so code reading this key cannot add
        // to it in place.
        db.set(PropertyKeys.TEXT, Collections.singletonList(stringValue));
        RegistrarProperties.setRole(db, 0);
        return UnitValue.INSTANCE;
      }
      // Does the same steps as case 3: TEXT set to a one-element list, then role 0.
      case 4: {
        Registrar db = (Registrar) obj;
        StringValue stringValue = new StringValue(this.argument);
        KProperty[] properties = RegistrarProperties.properties;
        db.set(PropertyKeys.TEXT, Collections.singletonList(stringValue));
        RegistrarProperties.setRole(db, 0);
        return UnitValue.INSTANCE;
      }
      // Writes the string as the description only.
      case 5:
        RegistrarProperties.setDescription((Registrar) obj, this.argument);
        return UnitValue.INSTANCE;
      // Same steps as case 2: mode 0, then tag.
      case 6: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setMode(db, 0);
        RegistrarProperties.setTag(db, this.argument);
        return UnitValue.INSTANCE;
      }
      // Same step as case 5: description only.
      case 7:
        RegistrarProperties.setDescription((Registrar) obj, this.argument);
        return UnitValue.INSTANCE;
      // Writes the string under DatabaseRef.KEY, then passes the same string to
      // DatabaseRef.update. Unlike the other side-effect cases it returns null, not Unit.
      case 8: {
        PreferencesHolder holder = (PreferencesHolder) obj;
        holder.put(DatabaseRef.KEY, this.argument);
        DatabaseRef.update(holder, this.argument);
        return null;
      }
      // Writes the string as the tag, then sets role to 5.
      case 9: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setTag(db, this.argument);
        RegistrarProperties.setRole(db, 5);
        return UnitValue.INSTANCE;
      }
      // Same steps as case 9: tag, then role 5.
      case 10: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setTag(db, this.argument);
        RegistrarProperties.setRole(db, 5);
        return UnitValue.INSTANCE;
      }
      // Replaces the holder's value field with a new Value built from the string.
      case 11:
        ((ValueHolder) obj).value = new Value(this.argument);
        return UnitValue.INSTANCE;
      // Yields a pair of a name and that name joined under the string as a path prefix. For
      // example, argument "exports" and name "a.txt" give ("a.txt", "exports/a.txt"). A trailing
      // slash is not trimmed, so "exports/" gives "exports//a.txt".
      case 12: {
        String name;
        Source source = (Source) obj;
        Resolver resolver = source instanceof Resolver ? (Resolver) source : null;
        // The || short-circuits, so nameOf runs only for a non-null Resolver, and name is assigned
        // inside the test. A Source that is not a Resolver, or a null name, yields null.
        if (resolver == null || (name = FileResolver.nameOf(resolver)) == null) {
          return null;
        }
        return new Pair(name, this.argument + "/" + name);
      }
      // Writes the string as the description and resets order to 0.0f.
      case 13: {
        Registrar db = (Registrar) obj;
        RegistrarProperties.setDescription(db, this.argument);
        RegistrarProperties.setOrder(db, 0.0f);
        return UnitValue.INSTANCE;
      }
      // Looks up one paired device by id. It returns null when no row matches and reads only the
      // first row otherwise.
      case 14: {
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM paired_devices WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          int idIndex = CursorUtil.columnIndex(statement, "id");
          int displayNameIndex = CursorUtil.columnIndex(statement, "displayName");
          int familyIndex = CursorUtil.columnIndex(statement, "family");
          int roleIndex = CursorUtil.columnIndex(statement, "role");
          int associationConfirmedIndex = CursorUtil.columnIndex(statement, "associationConfirmed");
          // Indexes are resolved before this check, so an empty result still does the column
          // lookups before returning null.
          if (!statement.step()) {
            return null;
          }
          String id = statement.getText(idIndex);
          String displayName = statement.getText(displayNameIndex);
          String familyName = statement.isNull(familyIndex) ? null : statement.getText(familyIndex);
          // A NULL family column leaves family null, which the check below turns into
          // IllegalStateException.
          DeviceFamily family = familyName != null ? DeviceFamily.valueOf(familyName) : null;
          if (family == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceFamily', but it was NULL.");
          }
          String roleName = statement.isNull(roleIndex) ? null : statement.getText(roleIndex);
          // Role 0 marks a missing role: a NULL column gives 0 directly, and a converter result of
          // 0 is rejected the same way.
          int role = roleName != null ? DeviceRoleConverter.toRole(roleName) : 0;
          if (role == 0) {
            throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceRole', but it was NULL.");
          }
          // Any nonzero stored flag counts as confirmed.
          boolean associationConfirmed = ((int) statement.getLong(associationConfirmedIndex)) != 0;
          return new PairedDeviceEntity(id, displayName, family, role, associationConfirmed);
        } finally {
          statement.close();
        }
      }
      case 15: {
        // Deletes the paired device row with this id. step runs the statement, and the result is
        // Unit whether or not a row matched.
        SqlStatement statement = ((SqlConnection) obj).prepare("DELETE FROM paired_devices WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 16: {
        // Collects the remoteName of every picture for the device. Only one column is selected, so
        // it is read at index 0 with no name lookup.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT remoteName FROM pictures WHERE deviceId = ?");
        try {
          statement.bindText(1, this.argument);
          ArrayList arrayList = new ArrayList();
          while (statement.step()) {
            arrayList.add(statement.getText(0));
          }
          return arrayList;
        } finally {
          statement.close();
        }
      }
      case 17: {
        // Marks the picture DELETED and clears its local path, but keeps the row; a missing id
        // changes nothing and still returns Unit.
        SqlStatement statement = ((SqlConnection) obj).prepare("UPDATE pictures SET status = 'DELETED', localFilePath = NULL WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 18: {
        // Clears the picture's hashes and upload URL and sets its upload offset back to 0, so a
        // later read of this row by case 19 shows no upload progress.
        SqlStatement statement = ((SqlConnection) obj).prepare("UPDATE pictures SET multimediaHash = NULL, tusUploadUrl = NULL, uploadOffsetBytes = 0 WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 19: {
        // Looks up one picture by id, returning a PictureEntity for the first row or null when
        // none matches.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM pictures WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          int idIndex = CursorUtil.columnIndex(statement, "id");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int remoteNameIndex = CursorUtil.columnIndex(statement, "remoteName");
          int kindIndex = CursorUtil.columnIndex(statement, "kind");
          int statusIndex = CursorUtil.columnIndex(statement, "status");
          int localFilePathIndex = CursorUtil.columnIndex(statement, "localFilePath");
          int capturedAtIndex = CursorUtil.columnIndex(statement, "capturedAt");
          int multimediaHashIndex = CursorUtil.columnIndex(statement, "multimediaHash");
          int serverHashIndex = CursorUtil.columnIndex(statement, "serverHash");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          // Kind and status text go through the PictureDao converters. localFilePath,
          // multimediaHash, serverHash and tusUploadUrl are the nullable columns and become null
          // when NULL.
          return statement.step() ? new PictureEntity(statement.getText(idIndex), statement.getText(deviceIdIndex), statement.getText(remoteNameIndex), PictureDao.toKind(statement.getText(kindIndex)), PictureDao.toStatus(statement.getText(statusIndex)), statement.isNull(localFilePathIndex) ? null : statement.getText(localFilePathIndex), statement.getLong(capturedAtIndex), statement.isNull(multimediaHashIndex) ? null : statement.getText(multimediaHashIndex), statement.isNull(serverHashIndex) ? null : statement.getText(serverHashIndex), statement.getLong(createdAtIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex)) : null;
        } finally {
          statement.close();
        }
      }
      case 20: {
        // Deletes the picture row with this id, returning Unit even if no row matched.
        SqlStatement statement = ((SqlConnection) obj).prepare("DELETE FROM pictures WHERE id = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 21: {
        // Returns the device's recordings that are in either BLE sync state or waiting for
        // deletion on the device, oldest createdAt first. SQL keywords ignore case, so lowercase
        // "in" works the same as IN.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE deviceId = ? AND syncStatus in ('PENDING_BLE_SYNC', 'SYNCING_BLE', 'PENDING_DEVICE_DELETE') ORDER BY createdAt ASC");
        try {
          statement.bindText(1, this.argument);
          int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int durationIndex = CursorUtil.columnIndex(statement, "duration");
          int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
          int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
          int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
          int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
          int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
          int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          ArrayList arrayList = new ArrayList();
          while (statement.step()) {
            String externalId = statement.getText(externalIdIndex);
            String deviceId = statement.getText(deviceIdIndex);
            int duration = (int) statement.getLong(durationIndex);
            boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
            long recordedAt = statement.getLong(recordedAtIndex);
            SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
            // A null status aborts the query with IllegalStateException, and the finally block
            // still closes the statement.
            if (syncStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
            }
            long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
            arrayList.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex)));
          }
          return arrayList;
        } finally {
          statement.close();
        }
      }
      case 22: {
        // Looks up one recording by externalId and maps only the first row, or returns null when
        // none matches.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE externalId = ?");
        try {
          statement.bindText(1, this.argument);
          int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int durationIndex = CursorUtil.columnIndex(statement, "duration");
          int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
          int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
          int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
          int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
          int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
          int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          if (!statement.step()) {
            return null;
          }
          String externalId = statement.getText(externalIdIndex);
          String deviceId = statement.getText(deviceIdIndex);
          int duration = (int) statement.getLong(durationIndex);
          boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
          long recordedAt = statement.getLong(recordedAtIndex);
          SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
          // Same NULL status rule as the list queries: IllegalStateException, not a null return.
          if (syncStatus == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
          }
          long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
          return new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex));
        } finally {
          statement.close();
        }
      }
      case 23: {
        // Moves the recording to PENDING_DEVICE_DELETE and clears its local URI. The row stays in
        // the table, so case 26 and case 21 will find it for its device.
        SqlStatement statement = ((SqlConnection) obj).prepare("UPDATE recordings SET syncStatus = 'PENDING_DEVICE_DELETE', localFileUri = NULL WHERE externalId = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 24: {
        // Resets the recording to PENDING_BLE_SYNC, with both byte offsets at 0 and the local URI
        // and upload URL cleared. Afterwards the row matches the status lists of cases 21, 25 and
        // 28 again.
        SqlStatement statement = ((SqlConnection) obj).prepare("\n        UPDATE recordings SET\n            syncStatus = 'PENDING_BLE_SYNC',\n            localFileUri = NULL,\n            bleSyncOffsetBytes = 0,\n            tusUploadUrl = NULL,\n            uploadOffsetBytes = 0\n        WHERE externalId = ?\n        ");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 25: {
        // Narrower than case 21: only the two BLE sync states, oldest createdAt first.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE deviceId = ? AND syncStatus IN ('PENDING_BLE_SYNC', 'SYNCING_BLE') ORDER BY createdAt ASC");
        try {
          statement.bindText(1, this.argument);
          int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int durationIndex = CursorUtil.columnIndex(statement, "duration");
          int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
          int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
          int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
          int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
          int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
          int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          ArrayList arrayList = new ArrayList();
          while (statement.step()) {
            String externalId = statement.getText(externalIdIndex);
            String deviceId = statement.getText(deviceIdIndex);
            int duration = (int) statement.getLong(durationIndex);
            boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
            long recordedAt = statement.getLong(recordedAtIndex);
            SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
            if (syncStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
            }
            long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
            arrayList.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex)));
          }
          return arrayList;
        } finally {
          statement.close();
        }
      }
      case 26: {
        // Returns the device's recordings waiting for deletion on the device. There is no ORDER
        // BY, so SQL leaves the row order unspecified.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE deviceId = ? AND syncStatus = 'PENDING_DEVICE_DELETE'");
        try {
          statement.bindText(1, this.argument);
          int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int durationIndex = CursorUtil.columnIndex(statement, "duration");
          int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
          int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
          int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
          int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
          int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
          int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          ArrayList arrayList = new ArrayList();
          while (statement.step()) {
            String externalId = statement.getText(externalIdIndex);
            String deviceId = statement.getText(deviceIdIndex);
            int duration = (int) statement.getLong(durationIndex);
            boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
            long recordedAt = statement.getLong(recordedAtIndex);
            SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
            if (syncStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
            }
            long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
            arrayList.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex)));
          }
          return arrayList;
        } finally {
          statement.close();
        }
      }
      case 27: {
        // Deletes the recording row with this externalId, returning Unit even if no row matched.
        SqlStatement statement = ((SqlConnection) obj).prepare("DELETE FROM recordings WHERE externalId = ?");
        try {
          statement.bindText(1, this.argument);
          statement.step();
          return UnitValue.INSTANCE;
        } finally {
          statement.close();
        }
      }
      case 28:
        // Delegates to queryPendingRecordings, which covers both the BLE and upload stages.
        return queryPendingRecordings(obj);
      default: {
        // Reached for any kind outside 0 to 28. It runs the same single-recording lookup as case
        // 22, null when no row matches.
        SqlStatement statement = ((SqlConnection) obj).prepare("SELECT * FROM recordings WHERE externalId = ?");
        try {
          statement.bindText(1, this.argument);
          int externalIdIndex = CursorUtil.columnIndex(statement, "externalId");
          int deviceIdIndex = CursorUtil.columnIndex(statement, "deviceId");
          int durationIndex = CursorUtil.columnIndex(statement, "duration");
          int userPriorityIndex = CursorUtil.columnIndex(statement, "userPriority");
          int recordedAtIndex = CursorUtil.columnIndex(statement, "recordedAt");
          int syncStatusIndex = CursorUtil.columnIndex(statement, "syncStatus");
          int bleSyncOffsetIndex = CursorUtil.columnIndex(statement, "bleSyncOffsetBytes");
          int localFileUriIndex = CursorUtil.columnIndex(statement, "localFileUri");
          int mimeTypeIndex = CursorUtil.columnIndex(statement, "mimeType");
          int tusUploadUrlIndex = CursorUtil.columnIndex(statement, "tusUploadUrl");
          int uploadOffsetIndex = CursorUtil.columnIndex(statement, "uploadOffsetBytes");
          int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
          if (!statement.step()) {
            return null;
          }
          String externalId = statement.getText(externalIdIndex);
          String deviceId = statement.getText(deviceIdIndex);
          int duration = (int) statement.getLong(durationIndex);
          boolean userPriority = ((int) statement.getLong(userPriorityIndex)) != 0;
          long recordedAt = statement.getLong(recordedAtIndex);
          SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
          if (syncStatus == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
          }
          long bleSyncOffset = statement.getLong(bleSyncOffsetIndex);
          return new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffset, statement.isNull(localFileUriIndex) ? null : statement.getText(localFileUriIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(tusUploadUrlIndex) ? null : statement.getText(tusUploadUrlIndex), statement.getLong(uploadOffsetIndex), statement.getLong(createdAtIndex));
        } finally {
          statement.close();
        }
      }
    }
  }
}
