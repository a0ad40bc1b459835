/*
 * Checks that a flow from the Room invalidation tracker for "recordings" emits the table name on
 * start and again after each insert. It also checks that cancelling the collector releases the
 * tracker's hold on the table. Koin is stopped and restarted with the app modules around each
 * test, and the database it built is closed afterwards so no connection outlives the test.
 */
package unnamed

import androidx.room.util.performSuspending
import com.landenex.androidcore.data.db.LandenexDatabase
import com.quararo.common.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TableWatchTest {
    @Before
    fun start() {
        // `startKoin` fails if a context is already running, so any context left over from an
        // earlier test is stopped first.
        stopKoin()
        startKoin { modules(MainApplication.appModules(RuntimeEnvironment.getApplication())) }
    }

    @After
    fun stop() {
        KoinPlatform.getKoin().get<LandenexDatabase>().close()
        stopKoin()
    }

    /** A watch counts as its table's observer while it runs, sees each write to it, and lets go when it ends. */
    @Test
    fun aTableWatchSeesWritesAndReleasesItsTableWhenCancelled() = runBlocking {
        val dao = KoinPlatform.getKoin().get<AppDatabaseHolder>()
        val tracker = dao.db.invalidationTracker
        val seen = Channel<Set<String>>(Channel.UNLIMITED)
        // The collector runs on Default, so its emissions reach this blocking test through the
        // unbounded channel without blocking the sender.
        val watch = launch(Dispatchers.Default) { tracker.createFlow("recordings").collect { seen.send(it) } }
        // The first emission arrives before any write, as soon as the watch starts observing.
        assertEquals(setOf("recordings"), withTimeout(10_000) { seen.receive() })
        assertEquals(1L, tracker.h.b[0])
        performSuspending(dao.db, false, true) {
            dao.insertAdapter.insert(it, RecordingEntity("r1", "dev", 30, false, 10, SyncStatus.PENDING_UPLOAD, 0, null, null, null, 0, 10))
        }
        // This second emission is the insert just above, reported under the same table name.
        assertEquals(setOf("recordings"), withTimeout(10_000) { seen.receive() })
        // Joining waits for the collector to finish, so the next read happens after the watch has
        // let go.
        watch.cancelAndJoin()
        assertEquals(0L, tracker.h.b[0])
    }
}
