/*
 * Writes entity rows through prepared statements and decodes UTF-8 bytes into strings. tableKind
 * picks one of three tables. insert selects the matching INSERT statement, prepares it on the
 * connection, lets bind fill each placeholder from the entity's fields in column order, then steps
 * it once and closes it. The static decodeUtf8 turns a byte range into a String and replaces each
 * malformed or truncated sequence with U+FFFD instead of throwing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jdk7.AutoCloseableKt;

public final class EntityInsertionAdapter {
    /**
     * Selects the table: 0 is paired_devices, 1 is pictures, and any other value is recordings.
     * The same rule applies in bind and in insert.
     */
    public final int tableKind;

    public EntityInsertionAdapter(int tableKind, Object owner) {
        this.tableKind = tableKind;
    }

    /**
     * Placeholder indices are 1-based and must line up with the column list of the SQL that insert
     * chose for the same tableKind. A mismatch shifts values into the wrong columns.
     */
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.tableKind) {
            case 0: {
                // paired_devices row: id and displayName are bound as text, and the family enum by
                // its constant name, or SQL NULL when it is absent.
                PairedDeviceEntity pairedDeviceEntity = (PairedDeviceEntity) entity;
                statement.bindText(1, pairedDeviceEntity.id);
                statement.bindText(2, pairedDeviceEntity.displayName);
                DeviceFamily deviceFamily = pairedDeviceEntity.family;
                String name2 = null;
                String name;
                if (deviceFamily != null) {
                    name = deviceFamily.name();
                } else {
                    name = null;
                }
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, name);
                }
                // role 0 means no role is stored
                switch (pairedDeviceEntity.role) {
                    case 0:
                        break;
                    case 1:
                        name2 = "Recorder";
                        break;
                    case 2:
                        name2 = "Glasses";
                        break;
                    case 3:
                        name2 = "Trigger";
                        break;
                    case 4:
                        name2 = "Earbuds";
                        break;
                    // Any role outside 0 to 4 reaches throw null, which in Java raises
                    // NullPointerException before the statement is stepped.
                    default:
                        throw null;
                }
                if (name2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, name2);
                }
                // SQLite has no boolean type, so the flag is bound as 1 or 0.
                statement.bindLong(5, (long) (pairedDeviceEntity.associationConfirmed ? 1 : 0));
                return;
            }
            case 1: {
                // pictures row: the kind is stored as the text PHOTO or VIDEO, chosen by ordinal.
                // Status goes through PictureDataHolder.encode, and nullable strings become SQL
                // NULL.
                PictureEntity pictureEntity = (PictureEntity) entity;
                String str;
                statement.bindText(1, pictureEntity.id);
                statement.bindText(2, pictureEntity.deviceId);
                statement.bindText(3, pictureEntity.remoteName);
                switch (PictureKind.ordinal(pictureEntity.kind)) {
                    case 0:
                        str = "PHOTO";
                        break;
                    case 1:
                        str = "VIDEO";
                        break;
                    default:
                        // Any other ordinal goes to throwUnsupportedFeature, and the method
                        // returns without binding the remaining columns.
                        ConfigurableProcessor.throwUnsupportedFeature();
                        return;
                }
                statement.bindText(4, str);
                statement.bindText(5, PictureDataHolder.encode(pictureEntity.status));
                String str2 = pictureEntity.localFilePath;
                if (str2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str2);
                }
                statement.bindLong(7, pictureEntity.capturedAt);
                String str3 = pictureEntity.multimediaHash;
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str3);
                }
                String str4 = pictureEntity.serverHash;
                if (str4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, str4);
                }
                statement.bindLong(10, pictureEntity.createdAt);
                String str5 = pictureEntity.tusUploadUrl;
                if (str5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, str5);
                }
                statement.bindLong(12, pictureEntity.uploadOffsetBytes);
                return;
            }
            default: {
                // recordings row, used for every tableKind other than 0 and 1. syncStatus is
                // stored by enum constant name and userPriority as 1 or 0.
                RecordingEntity recording = (RecordingEntity) entity;
                statement.bindText(1, recording.externalId);
                statement.bindText(2, recording.deviceId);
                statement.bindLong(3, recording.duration);
                statement.bindLong(4, (long) (recording.userPriority ? 1 : 0));
                statement.bindLong(5, recording.recordedAt);
                String name = recording.syncStatus.name();
                if (name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, name);
                }
                statement.bindLong(7, recording.bleSyncOffsetBytes);
                String str = recording.localFileUri;
                if (str == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str);
                }
                String str2 = recording.mimeType;
                if (str2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, str2);
                }
                String str3 = recording.tusUploadUrl;
                if (str3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, str3);
                }
                statement.bindLong(11, recording.uploadOffsetBytes);
                statement.bindLong(12, recording.createdAt);
                return;
            }
        }
    }

    /**
     * A null entity is ignored without touching the connection. paired_devices uses INSERT OR
     * REPLACE, so a row that conflicts on a key or unique constraint is overwritten. pictures and
     * recordings use INSERT OR IGNORE, so a conflicting insert leaves the existing row untouched
     * and raises no error.
     */
    public void insert(SqlConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        String sql;
        switch (this.tableKind) {
            case 0:
                sql = "INSERT OR REPLACE INTO `paired_devices` (`id`,`displayName`,`family`,`role`,`associationConfirmed`) VALUES (?,?,?,?,?)";
                break;
            case 1:
                sql = "INSERT OR IGNORE INTO `pictures` (`id`,`deviceId`,`remoteName`,`kind`,`status`,`localFilePath`,`capturedAt`,`multimediaHash`,`serverHash`,`createdAt`,`tusUploadUrl`,`uploadOffsetBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                sql = "INSERT OR IGNORE INTO `recordings` (`externalId`,`deviceId`,`duration`,`userPriority`,`recordedAt`,`syncStatus`,`bleSyncOffsetBytes`,`localFileUri`,`mimeType`,`tusUploadUrl`,`uploadOffsetBytes`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
        }
        SqlStatement statement = connection.prepare(sql);
        // The statement is closed on both paths. On failure closeFinally receives the thrown
        // error, which is then rethrown. On success it is closed with null after the single step.
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceUtils.closeFinally(statement, e);
            }
        }
        ResourceUtils.closeFinally(statement, null);
    }

    /**
     * Decodes bytes[index, endIndex) without throwing on bad content: each malformed, overlong,
     * surrogate or truncated sequence becomes one U+FFFD. The char buffer is sized to the byte
     * count, which is enough because no sequence yields more chars than bytes; four bytes yield at
     * most two chars. Out-of-range bounds throw IndexOutOfBoundsException with all three numbers
     * in the message.
     */
    public static final String decodeUtf8(byte[] bytes, int index, int endIndex) {
        if (index < 0 || endIndex > bytes.length || index > endIndex) {
            throw new IndexOutOfBoundsException("size=" + bytes.length + " beginIndex=" + index + " endIndex=" + endIndex);
        }
        int length = endIndex - index;
        char[] chars = new char[length];
        int count = 0;
        while (index < endIndex) {
            byte b = bytes[index];
            if (b >= 0) {
                // run of ASCII bytes
                int next = count + 1;
                chars[count] = (char) b;
                index++;
                // Further non-negative bytes are copied directly, so plain ASCII stays in this
                // loop until a byte with the high bit set appears.
                while (index < endIndex) {
                    byte b1 = bytes[index];
                    if (b1 < 0) {
                        break;
                    }
                    index++;
                    chars[next] = (char) b1;
                    next++;
                }
                count = next;
                continue;
            }
            int next;
            int consumed;
            // Lead bytes are classified by an arithmetic shift of the signed value. b >> 5 == -2
            // means 110xxxxx (two bytes), b >> 4 == -2 means 1110xxxx (three) and b >> 3 == -2
            // means 11110xxx (four). For example, 0xC3 is -61, and -61 >> 5 is -2.
            if (b >> 5 != -2) {
                if (b >> 4 == -2) {
                    // three-byte sequence
                    int third = index + 2;
                    // If the input ends before the third byte, one U+FFFD covers the lead and also
                    // the second byte when it is present and a valid continuation.
                    if (endIndex <= third) {
                        next = count + 1;
                        chars[count] = '\ufffd';
                        int second = index + 1;
                        if (endIndex > second && (bytes[second] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        // A non-continuation second or third byte ends the sequence early. Only
                        // the bytes already accepted are consumed, so the offending byte is
                        // decoded again as a new lead.
                        if ((b1 & 0xc0) != 128) {
                            next = count + 1;
                            chars[count] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = bytes[third];
                            if ((b2 & 0xc0) != 128) {
                                next = count + 1;
                                chars[count] = '\ufffd';
                                consumed = 2;
                            } else {
                                // The XOR constant cancels the sign-extended high bits and the 10
                                // marker bits of all three bytes at once. For E2 82 AC: b<<12 is
                                // 0xFFFE2000, b1<<6 is 0xFFFFE080, b2 ^ 0xFFFE1F80 is 0x0001E02C,
                                // and the combined XOR is 0x20AC, the euro sign.
                                int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                                // Values below 0x800 are overlong encodings, and 0xD800 to 0xDFFF
                                // are surrogate halves. Both become U+FFFD but still consume three
                                // bytes.
                                if (codePoint < 2048) {
                                    next = count + 1;
                                    chars[count] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    next = count + 1;
                                    chars[count] = '\ufffd';
                                } else {
                                    next = count + 1;
                                    chars[count] = (char) codePoint;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    index += consumed;
                } else if (b >> 3 != -2) {
                    next = count + 1;
                    chars[count] = '\ufffd';
                    index++;
                } else {
                    // four-byte sequence
                    int fourth = index + 3;
                    // For a truncated four-byte sequence, consumed counts the lead plus however
                    // many valid continuation bytes follow before endIndex, from 1 to 3 in total.
                    // All of them are replaced by a single U+FFFD.
                    if (endIndex <= fourth) {
                        next = count + 1;
                        chars[count] = '\ufffd';
                        int second = index + 1;
                        if (endIndex <= second || (bytes[second] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int third = index + 2;
                            if (endIndex <= third || (bytes[third] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = count + 1;
                            chars[count] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = bytes[index + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = count + 1;
                                chars[count] = '\ufffd';
                                consumed = 2;
                            } else {
                                byte b3 = bytes[fourth];
                                if ((b3 & 0xc0) == 128) {
                                    // For F0 9F 98 80 the same XOR scheme gives 0x1F600. Results
                                    // above 0x10FFFF, in the surrogate range, or below 0x10000
                                    // (overlong) are replaced but still consume four bytes.
                                    int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                                    if (codePoint > 1114111) {
                                        next = count + 1;
                                        chars[count] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = count + 1;
                                        chars[count] = '\ufffd';
                                    } else if (codePoint < 65536) {
                                        next = count + 1;
                                        chars[count] = '\ufffd';
                                    } else {
                                        if (codePoint != 65533) {
                                            // encode as a surrogate pair
                                            int low = count + 1;
                                            // For 0x1F600, (cp >>> 10) + 0xD7C0 gives the high
                                            // half 0xD83D and (cp & 0x3FF) + 0xDC00 gives the low
                                            // half 0xDE00. count advances by two.
                                            chars[count] = (char) ((codePoint >>> 10) + 55232);
                                            count += 2;
                                            chars[low] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            chars[count] = '\ufffd';
                                            count++;
                                        }
                                        next = count;
                                    }
                                    consumed = 4;
                                } else {
                                    next = count + 1;
                                    chars[count] = '\ufffd';
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    index += consumed;
                }
            } else {
                // two-byte sequence
                int second = index + 1;
                // A lead at the last position, or one followed by a non-continuation byte,
                // consumes only itself.
                if (endIndex <= second) {
                    next = count + 1;
                    chars[count] = '\ufffd';
                    consumed = 1;
                } else {
                    byte b1 = bytes[second];
                    if ((b1 & 0xc0) != 128) {
                        next = count + 1;
                        chars[count] = '\ufffd';
                        consumed = 1;
                    } else {
                        // For C3 A9, b<<6 is 0xFFFFF0C0 and b1 ^ 0xF80 is 0xFFFFF029, and their
                        // XOR is 0xE9 (é). Results below 0x80 are overlong and become U+FFFD.
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        if (codePoint < 128) {
                            next = count + 1;
                            chars[count] = '\ufffd';
                        } else {
                            chars[count] = (char) codePoint;
                            next = count + 1;
                        }
                        consumed = 2;
                    }
                }
                index += consumed;
            }
            count = next;
        }
        // count never exceeds length, so the String takes only the filled prefix of the buffer.
        RangeChecks.checkRange(0, count, length);
        return new String(chars, 0, count);
    }
}
