/*
 * Robolectric tests of the app's Room database, reached through Koin. Before each test Koin is
 * started with the application's modules. After each test the database is closed and Koin is
 * stopped. The write and read helpers run a block on a connection through Room's
 * performSuspending, blocking the test thread until it finishes. The tests cover paired devices,
 * pictures and the recordings queue, and the checks use the numbered DatabaseOperation kinds. One
 * test builds a version 2 file by hand and checks that the upgraded database still holds its
 * picture row.
 */
package com.landenex.androidcore.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.quararo.common.MainApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import unnamed.AppDatabaseHolder
import unnamed.DatabaseOperation
import unnamed.DeviceFamily
import unnamed.PairedDeviceDao
import unnamed.PairedDeviceEntity
import unnamed.PictureDao
import unnamed.PictureEntity
import unnamed.PictureKind
import unnamed.PictureStatus
import unnamed.RecordingEntity
import unnamed.RoomFlows
import unnamed.SqlUtils
import unnamed.SyncStatus

@RunWith(RobolectricTestRunner::class)
class LandenexDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startApp()

    @After
    fun stop() = stopApp()

    private fun startApp() {
        // Koin's global context can hold only one started application, and startKoin throws if one
        // is already running. Stopping first keeps repeated starts within a test, such as the
        // restart test, from failing.
        stopKoin()
        startKoin { modules(MainApplication.appModules(RuntimeEnvironment.getApplication())) }
    }

    private fun stopApp() {
        // The database is closed before Koin drops its instances, so the next startApp opens the
        // same file afresh. The restart and migration tests rely on this.
        KoinPlatform.getKoin().get<LandenexDatabase>().close()
        stopKoin()
    }

    private inline fun <reified T : Any> inject(): T = KoinPlatform.getKoin().get()

    /**
     * Runs the block as a write, which is not read-only, inside a transaction.
     */
    private fun <R> write(db: androidx.room.RoomDatabase, block: (unnamed.SqlConnection) -> R) =
        runBlocking { performSuspending(db, false, true, block) }

    /**
     * Runs the block read-only and outside a transaction.
     */
    private fun <R> read(db: androidx.room.RoomDatabase, block: (unnamed.SqlConnection) -> R) =
        runBlocking { performSuspending(db, true, false, block) }

    /**
     * The same createdAt value fills both the recordedAt and the createdAt columns. The duration
     * is fixed at 30 and both byte offsets start at 0, so tests vary only the id, the device, the
     * status and the time.
     */
    private fun recording(id: String, device: String, status: SyncStatus, createdAt: Long) =
        RecordingEntity(id, device, 30, false, createdAt, status, 0, null, null, null, 0, createdAt)

    @Test
    fun databaseIsCreatedAndOpenedAgainOnTheNextStart() {
        val dao = inject<PairedDeviceDao>()
        write(dao.database) { dao.insertAdapter.insert(it, PairedDeviceEntity("AA:BB", "Glasses", DeviceFamily.Oudmon, 2, true)) }
        // Stopping and starting again reopens the file written above instead of creating a new
        // one.
        stopApp()
        startApp()
        val again = inject<PairedDeviceDao>()
        // The tables as created are the ones the open delegate validates.
        assertTrue(read(again.database) { inject<LandenexDatabase>().createOpenDelegate().onValidateSchema(it).isValid })
        // Kind 14 looks up a paired device by its address and returns the entity, or null when no
        // row matches.
        val device = read(again.database) { DatabaseOperation(14, again, "AA:BB").invoke(it) } as PairedDeviceEntity
        assertEquals("Glasses", device.displayName)
        assertEquals(DeviceFamily.Oudmon, device.family)
    }

    @Test
    fun pairedDevicesAreSavedFoundAndRemoved() {
        val dao = inject<PairedDeviceDao>()
        write(dao.database) { dao.insertAdapter.insert(it, PairedDeviceEntity("11:22", "Recorder", DeviceFamily.SmaBle3, 1, false)) }
        // Saving the same address again replaces the row.
        write(dao.database) { dao.insertAdapter.insert(it, PairedDeviceEntity("11:22", "Desk recorder", DeviceFamily.SmaBle3, 1, true)) }
        // Role 1 and a confirmed association come from the second insert, which shows that the row
        // was replaced rather than duplicated.
        val found = read(dao.database) { DatabaseOperation(14, dao, "11:22").invoke(it) } as PairedDeviceEntity
        assertEquals("Desk recorder", found.displayName)
        assertEquals(1, found.role)
        assertEquals(true, found.associationConfirmed)
        // This constructor form with kind 15 removes the device, and the lookup that follows
        // returns null.
        write(dao.database) { DatabaseOperation("11:22", 15).invoke(it) }
        assertNull(read(dao.database) { DatabaseOperation(14, dao, "11:22").invoke(it) })
    }

    @Test
    fun picturesAreStoredAndMoveThroughTheirStatuses() {
        val dao = inject<PictureDao>()
        val picture = PictureEntity("p1", "dev", "IMG_1.jpg", PictureKind.PHOTO, PictureStatus.DOWNLOADED, "/files/p1.jpg", 5, "hash", null, 6, "https://upload/1", 300)
        write(dao.database) { dao.insertAdapter.insert(it, picture) }
        // Kind 16 lists the remote names of the pictures stored for one device id.
        assertEquals(listOf("IMG_1.jpg"), read(dao.database) { DatabaseOperation(16, dao, "dev").invoke(it) })
        assertEquals(picture, read(dao.database) { DatabaseOperation(19, dao, "p1").invoke(it) })
        // A failed upload starts again from the first byte.
        write(dao.database) { DatabaseOperation(18, dao, "p1").invoke(it) }
        val reset = read(dao.database) { DatabaseOperation(19, dao, "p1").invoke(it) } as PictureEntity
        // After kind 18 the upload offset is back to 0, and the upload URL and multimedia hash are
        // cleared.
        assertEquals(0L, reset.uploadOffsetBytes)
        assertNull(reset.tusUploadUrl)
        assertNull(reset.multimediaHash)
        // Kind 17 keeps the row, which kind 19 still finds. It sets the status to DELETED and
        // clears the local file path.
        write(dao.database) { DatabaseOperation(17, dao, "p1").invoke(it) }
        val deleted = read(dao.database) { DatabaseOperation(19, dao, "p1").invoke(it) } as PictureEntity
        assertEquals(PictureStatus.DELETED, deleted.status)
        assertNull(deleted.localFilePath)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun recordingsFormTheSyncQueue() {
        val dao = inject<AppDatabaseHolder>()
        write(dao.db) {
            dao.insertAdapter.insert(it, recording("r2", "dev", SyncStatus.PENDING_UPLOAD, 20))
            dao.insertAdapter.insert(it, recording("r1", "dev", SyncStatus.PENDING_BLE_SYNC, 10))
            dao.insertAdapter.insert(it, recording("r3", "other", SyncStatus.SYNCING_BLE, 5))
        }
        // Every query is filtered to device "dev", so r3, which belongs to "other", never appears
        // in these lists.
        fun ids(kind: Int) = (read(dao.db) { DatabaseOperation(kind, dao, "dev").invoke(it) } as List<RecordingEntity>).map { it.externalId }
        // A recording seen again on the device keeps the row it has.
        write(dao.db) { dao.insertAdapter.insert(it, recording("r2", "dev", SyncStatus.PENDING_BLE_SYNC, 20)) }
        // Kind 25 returns r1 but not r2, so the repeated insert left r2 at PENDING_UPLOAD.
        assertEquals(listOf("r1"), ids(25))
        // r1, with createdAt 10, comes before r2, with createdAt 20, although r2 was inserted
        // first.
        assertEquals(listOf("r1", "r2"), ids(28))
        // Marking r2 for deletion on the device takes it out of the upload queue.
        write(dao.db) { DatabaseOperation(23, dao, "r2").invoke(it) }
        assertEquals(listOf("r1"), ids(28))
        // Kind 26 now lists r2 alone.
        assertEquals(listOf("r2"), ids(26))
        // Resetting r2 sends it back to BLE sync with both offsets at 0.
        write(dao.db) { DatabaseOperation(24, dao, "r2").invoke(it) }
        val r2 = read(dao.db) { DatabaseOperation(22, dao, "r2").invoke(it) } as RecordingEntity
        assertEquals(SyncStatus.PENDING_BLE_SYNC, r2.syncStatus)
        // Kind 22 fetches the reset row by its external id, and its BLE sync offset reads 0.
        assertEquals(0L, r2.bleSyncOffsetBytes)
        assertEquals(listOf("r1", "r2"), ids(25))
    }

    @Test
    fun aVersion2DatabaseIsMigratedKeepingItsPictures() {
        stopApp()
        // The database must be closed before its file is deleted and rewritten below.
        val file = context.getDatabasePath(DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.deleteDatabase(file)
        // Version 2: pictures without their resumable upload state.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // These three tables match the entities' columns, except that pictures lacks the two
            // columns that the current PictureEntity takes last.
            it.execSQL("CREATE TABLE `recordings` (`externalId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `userPriority` INTEGER NOT NULL, `recordedAt` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `bleSyncOffsetBytes` INTEGER NOT NULL, `localFileUri` TEXT, `mimeType` TEXT, `tusUploadUrl` TEXT, `uploadOffsetBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`externalId`))")
            it.execSQL("CREATE TABLE `paired_devices` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `family` TEXT NOT NULL, `role` TEXT NOT NULL, `associationConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE `pictures` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `remoteName` TEXT NOT NULL, `kind` TEXT NOT NULL, `status` TEXT NOT NULL, `localFilePath` TEXT, `capturedAt` INTEGER NOT NULL, `multimediaHash` TEXT, `serverHash` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row id 42 is the key under which Room keeps its single master table row.
            it.execSQL("INSERT INTO room_master_table VALUES(42, 'version 2')")
            it.execSQL("INSERT INTO pictures VALUES('p1', 'dev', 'IMG_1.jpg', 'PHOTO', 'DOWNLOADED', '/files/p1.jpg', 5, 'hash', NULL, 6)")
            // Setting user_version to 2 makes Room treat the file as an older schema and upgrade
            // it on the next start.
            it.version = 2
        }
        startApp()
        val dao = inject<PictureDao>()
        val picture = read(dao.database) { DatabaseOperation(19, dao, "p1").invoke(it) } as PictureEntity
        // The two new columns arrive as a null upload URL and a 0 offset. All other values are the
        // ones inserted above.
        assertEquals(PictureEntity("p1", "dev", "IMG_1.jpg", PictureKind.PHOTO, PictureStatus.DOWNLOADED, "/files/p1.jpg", 5, "hash", null, 6, null, 0), picture)
    }
}
