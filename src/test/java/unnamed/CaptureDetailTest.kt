package unnamed

import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A capture's detail plays its video through the player. */
@RunWith(RobolectricTestRunner::class)
class CaptureDetailTest {
    private val koin get() = KoinPlatform.getKoin()
    private val pictures get() = koin.get<PictureDao>()
    private val video = File(File(RuntimeEnvironment.getApplication().filesDir, "captures/pictures").apply { mkdirs() }, "v1")
        .apply { writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray()) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aVideoPlaysAndPausesThroughThePlayer() {
        runBlocking {
            pictures.insert(PictureEntity("v1", "glasses", "VID_1.mp4", PictureKind.VIDEO, PictureStatus.DOWNLOADED, video.path, 5000L, null, null, 5000L, null, 0L))
        }
        val viewModel = koin.get<CaptureViewModel> { parametersOf("v1") }
        waitFor { viewModel.stateFlow.value != null }
        assertEquals("VID_1.mp4", viewModel.stateFlow.value!!.remoteName)
        assertEquals(video.toURI().toString(), viewModel.player.currentMediaItem!!.uri)

        viewModel.play()
        assertTrue(viewModel.player.isPlaying)
        viewModel.play()
        assertFalse(viewModel.player.isPlaying)
    }
}
