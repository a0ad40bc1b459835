/*
 * Checks PicturesViewModel against a local BackendServer with picture routes and simulated glasses
 * that hold one photo and one video. Setup signs in through SessionRemote with the code the server
 * recorded for the account and saves the session, so the remote list can load. A SYNC action then
 * moves both captures from the phone's list to the backend's list.
 */
package unnamed

import backend.BackendServer
import backend.PictureRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The captures grid: the captures on the phone with their status, then the synchronised ones from the backend. */
@RunWith(RobolectricTestRunner::class)
class CapturesViewModelTest {
    private val server = BackendServer().also { PictureRoutes(it) }.start()
    private val glasses = ConnectedGlasses().apply {
        server.files["/files/IMG_1.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1)
        server.files["/files/VID_1.mp4"] = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray()
    }
    private val koin get() = KoinPlatform.getKoin()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        runBlocking {
            val remote = koin.get<SessionRemote>()
            remote.requestCode("ana@example.com")
            koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
    }

    @After
    fun tearDown() {
        glasses.close()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    @Test
    fun syncedCapturesShowOnThePhoneThenAsSynchronisedPictures() {
        glasses.connect()
        val viewModel = koin.get<PicturesViewModel>()
        // The loading state is cast to PictureLoaderConfig on every read, so the cast fails if the
        // state holds any other type.
        val state = { viewModel.loadingState.value as PictureLoaderConfig }
        val phone = mutableSetOf<String>()
        viewModel.dispatchAction(UiAction.SYNC)
        // Each capture is listed from its row while it is on the phone, then leaves the phone's
        // list once uploaded and comes back from the backend's picture list.
        ConnectedGlasses.await {
            // Labels are collected on every poll because a capture's phone status passes quickly;
            // a photo seen as either DOWNLOADED or UPLOADING is enough for the later check.
            state().items.forEach { phone.add("${PictureKind.label(it.kind)} ${it.status}") }
            (viewModel.viewModelDelegate.items.value as List<*>).size == 2 && state().items.isEmpty()
        }
        assertTrue(phone.toString(), "PHOTO DOWNLOADED" in phone || "PHOTO UPLOADING" in phone)
        assertTrue(state().hasRemote)
        val synchronised = (viewModel.viewModelDelegate.items.value as List<*>).map { it as PictureItemData }
        // The synchronised items' data must equal the set of URLs of every picture the backend
        // holds after the sync.
        assertEquals(server.uploadRoutes.pictures.values.map { it.url }.toSet(), synchronised.map { it.data }.toSet())
        assertTrue(synchronised.all { it.date.isNotEmpty() && !it.isLocal })
    }
}
