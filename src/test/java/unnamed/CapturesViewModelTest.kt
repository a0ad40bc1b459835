package unnamed

import android.os.Looper
import backend.BackendServer
import backend.PictureRoutes
import glasses.GlassesMediaServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The captures grid: the captures on the phone with their status, then the synchronised ones from the backend. */
@RunWith(RobolectricTestRunner::class)
class CapturesViewModelTest {
    private val server = BackendServer().also { PictureRoutes(it) }.start()
    private val glasses = GlassesMediaServer().apply {
        files["/photos/IMG_1.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1)
        files["/videos/VID_1.mp4"] = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray()
    }
    private val koin get() = KoinPlatform.getKoin()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        System.setProperty(CaptureSyncManager.MEDIA_ADDRESS_PROPERTY, "127.0.0.1:${glasses.port}")
        runBlocking {
            val remote = koin.get<SessionRemote>()
            remote.requestCode("ana@example.com")
            koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
    }

    @After
    fun tearDown() {
        glasses.stop()
        server.stop()
        System.clearProperty(CaptureSyncManager.MEDIA_ADDRESS_PROPERTY)
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun syncedCapturesShowOnThePhoneThenAsSynchronisedPictures() {
        val viewModel = koin.get<PicturesViewModel>()
        val state = { viewModel.loadingState.value as PictureLoaderConfig }
        val phone = mutableSetOf<String>()
        viewModel.dispatchAction(UiAction.SYNC)
        // Each capture is listed from its row while it is on the phone, then leaves the phone's
        // list once uploaded and comes back from the backend's picture list.
        waitFor {
            state().items.forEach { phone.add("${PictureKind.label(it.kind)} ${it.status}") }
            (viewModel.viewModelDelegate.items.value as List<*>).size == 2 && state().items.isEmpty()
        }
        assertTrue(phone.toString(), "PHOTO DOWNLOADED" in phone || "PHOTO UPLOADING" in phone)
        assertTrue(state().hasRemote)
        val synchronised = (viewModel.viewModelDelegate.items.value as List<*>).map { it as PictureItemData }
        assertEquals(server.uploadRoutes.pictures.keys.map { "${server.baseUrl}pictures/$it" }.toSet(), synchronised.map { it.data }.toSet())
        assertTrue(synchronised.all { it.date.isNotEmpty() && !it.isLocal })
    }
}
