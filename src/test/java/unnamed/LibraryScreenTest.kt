/*
 * Drives the library screen against the app's database. With a stored token the app opens on the
 * empty library, and rows inserted afterwards appear without a refresh, newest first, with their
 * durations and sync-status labels.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    private val screen = ScreenTester()

    private fun insert(recording: RecordingEntity) = runBlocking {
        val dao = KoinPlatform.getKoin().get<AppDatabaseHolder>()
        performSuspending(dao.db, false, true) { dao.insertAdapter.insert(it, recording) }
    }

    @Test
    fun recordingsAreListedNewestFirstWithTheirSyncStatus() {
        // The library is the app's first screen once signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", "token").commit()
        screen.open()
        screen.waitFor("Your library is empty")
        // The list follows the table: rows saved while the screen shows appear without a refresh.
        insert(RecordingEntity("r1", "dev", 45, false, 1_000L, SyncStatus.PENDING_UPLOAD, 0, null, null, null, 0, 1))
        // r2 is newer than r1 (90_000_000 against 1_000), so it must come first. Its 125 s show as
        // "2 min" and r1's 45 as "45 s", and the order check below compares those two labels by
        // position.
        insert(RecordingEntity("r2", "dev", 125, false, 90_000_000L, SyncStatus.SYNCING_BLE, 0, null, null, null, 0, 2))
        screen.waitFor("ON DEVICE")
        val shown = screen.shown()
        assertTrue(shown, shown.indexOf("2 min") < shown.indexOf("45 s"))
        assertTrue(shown, "Copying from the device" in shown && "Waiting to upload" in shown)
        assertFalse("Your library is empty" in shown)
    }
}
