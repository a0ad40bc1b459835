package unnamed

import androidx.room.util.performSuspending
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The connected glasses' captures come to the phone through their Wi-Fi handoff, as files and picture rows. */
@RunWith(RobolectricTestRunner::class)
class CaptureSyncTest {
    // Files with the headers the upload worker checks, so that it keeps them while no backend answers.
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3)
    private val glasses = ConnectedGlasses()
    private val koin get() = KoinPlatform.getKoin()

    @Before
    fun setUp() {
        // Uploads find no backend here, so the imported rows keep their files.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        glasses.server.files["/files/IMG_1.jpg"] = jpeg
        glasses.server.files["/files/VID_1.mp4"] = byteArrayOf(0, 0, 0, 8) + "ftyp".toByteArray()
    }

    @After
    fun tearDown() {
        glasses.close()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun rows(): Map<String, Pair<Int, String?>> = runBlocking {
        val pictures = koin.get<PictureDao>()
        performSuspending(pictures.database, true, false) {
            it.prepare("SELECT remoteName, kind, localFilePath FROM pictures").use { s ->
                buildMap { while (s.step()) put(s.getText(0), PictureDao.toKind(s.getText(1)) to s.getText(2)) }
            }
        }
    }

    /** Starts a sync and waits for its end: a new Finished or Failed. */
    private fun syncAndWait(manager: CaptureSyncManager): CaptureSyncEvent {
        val before = manager.events.replayCache.lastOrNull()
        manager.sync(true, false)
        var last: CaptureSyncEvent? = null
        ConnectedGlasses.await {
            last = manager.events.replayCache.lastOrNull()
            last !== before && (last is CaptureSyncEvent.Finished || last is CaptureSyncEvent.Failed)
        }
        return last!!
    }

    @Test
    fun syncStoresTheConnectedGlassesNewCapturesOnceAndImportTakesTheLastOne() {
        val manager = koin.get<CaptureSyncManager>()
        // Without connected glasses there is nothing to reach.
        assertTrue(syncAndWait(manager) is CaptureSyncEvent.Failed)
        assertFalse(runBlocking { manager.importMedia(EventKind.Video) })

        glasses.connect()
        assertEquals(CaptureSyncEvent.Finished(2), syncAndWait(manager))
        val stored = rows()
        assertEquals(setOf("IMG_1.jpg", "VID_1.mp4"), stored.keys)
        assertEquals(PictureKind.VIDEO, stored.getValue("VID_1.mp4").first)
        assertArrayEquals(jpeg, File(stored.getValue("IMG_1.jpg").second!!).readBytes())
        // The glasses were told the transfer is done, and their network let go.
        ConnectedGlasses.await { 2 in glasses.glasses.states }
        assertTrue(glasses.wifiReleased())

        // A photo taken on the glasses comes in alone; the ones held already are not fetched again.
        glasses.server.files["/files/IMG_2.jpg"] = jpeg
        assertTrue(runBlocking { manager.importMedia(EventKind.Photo) })
        assertFalse(runBlocking { manager.importMedia(EventKind.Photo) })
        assertEquals(3, rows().size)
    }
}
