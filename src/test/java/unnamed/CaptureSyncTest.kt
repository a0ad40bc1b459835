package unnamed

import androidx.room.util.performSuspending
import glasses.GlassesMediaServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** The glasses' captures come to the phone from their media server, as files and picture rows. */
@RunWith(RobolectricTestRunner::class)
class CaptureSyncTest {
    // Files with the headers the upload worker checks, so that it keeps them while no backend answers.
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3)
    private val glasses = GlassesMediaServer().apply {
        files["/photos/IMG_1.jpg"] = jpeg
        files["/videos/VID_1.mp4"] = byteArrayOf(0, 0, 0, 8) + "ftyp".toByteArray()
    }
    private val koin get() = KoinPlatform.getKoin()

    @Before
    fun setUp() {
        // Uploads find no backend here, so the imported rows keep their files.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        System.setProperty(CaptureSyncManager.MEDIA_ADDRESS_PROPERTY, "127.0.0.1:${glasses.port}")
    }

    @After
    fun tearDown() {
        glasses.stop()
        System.clearProperty(CaptureSyncManager.MEDIA_ADDRESS_PROPERTY)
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

    private fun syncAndWait(manager: CaptureSyncManager): CaptureSyncEvent = runBlocking {
        manager.sync(false, false)
        withTimeout(10_000) { manager.events.first { it is CaptureSyncEvent.Finished || it is CaptureSyncEvent.Failed } }
    }

    @Test
    fun syncStoresTheNewCapturesOnceAndImportTakesTheLastOne() {
        val manager = koin.get<CaptureSyncManager>()
        assertEquals(CaptureSyncEvent.Finished(2), syncAndWait(manager))
        val stored = rows()
        assertEquals(setOf("IMG_1.jpg", "VID_1.mp4"), stored.keys)
        assertEquals(PictureKind.VIDEO, stored.getValue("VID_1.mp4").first)
        assertArrayEquals(jpeg, File(stored.getValue("IMG_1.jpg").second!!).readBytes())

        // A photo taken on the glasses comes in alone; the ones held already are not fetched again.
        glasses.files["/photos/IMG_2.jpg"] = jpeg
        assertTrue(runBlocking { manager.importMedia(EventKind.Photo) })
        assertFalse(runBlocking { manager.importMedia(EventKind.Photo) })
        assertEquals(3, rows().size)
    }

    @Test
    fun withoutTheGlassesNetworkTheSyncFailsAndNothingIsImported() {
        System.clearProperty(CaptureSyncManager.MEDIA_ADDRESS_PROPERTY)
        val manager = koin.get<CaptureSyncManager>()
        assertTrue(syncAndWait(manager) is CaptureSyncEvent.Failed)
        assertFalse(runBlocking { manager.importMedia(EventKind.Video) })
        assertEquals(0, rows().size)
    }
}
