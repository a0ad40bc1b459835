package unnamed

import glasses.GlassesMediaServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaDiscoveryTest {
    private val server = GlassesMediaServer().apply {
        files["/photos/IMG_1.jpg"] = byteArrayOf(1, 2, 3)
        files["/videos/VID_1.mp4"] = byteArrayOf(4)
        files["/files/notes.txt"] = byteArrayOf(5)
    }
    private val reports = mutableListOf<String>()
    private val discovery = MediaDiscovery { message, _ -> reports.add(message) }
    private val network = object : NetworkInfo {
        override val host = "127.0.0.1"
        override val port = server.port
        override val gateway: String? = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun findsTheMediaServerAndListsItsMediaFiles() = runBlocking {
        val files = discovery.discoverMedia(network, MediaKind.Photo)!!
        val base = "http://127.0.0.1:${server.port}"
        assertEquals(listOf(MediaFile("$base/photos/IMG_1.jpg", "IMG_1.jpg", MediaKind.Photo), MediaFile("$base/videos/VID_1.mp4", "VID_1.mp4", MediaKind.Video)), files)
        assertEquals("Media HTTP en 127.0.0.1:${server.port}", reports.last())
        // The address that answered is asked first next time.
        assertEquals(files, discovery.discoverMedia(network, MediaKind.Photo))
    }

    @Test
    fun readsAPlainListingAndTakesAMissingOneAsEmpty() = runBlocking {
        val host = HostAddress("127.0.0.1", server.port)
        assertEquals(
            listOf("http://127.0.0.1:${server.port}/photos/IMG_1.jpg"),
            discovery.listFiles(network, host, "/photos/media.config", ListingFormat.LinesOfText, MediaKind.Photo).map { it.url },
        )
        assertEquals(emptyList<MediaFile>(), discovery.listFiles(network, host, "/nothing", ListingFormat.Json, MediaKind.Photo))
        assertEquals("GET 127.0.0.1:${server.port}/nothing -> HTTP 404", reports.last())
    }
}
