package unnamed

import android.os.Looper
import androidx.room.util.performSuspending
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock

/** A capture's detail plays its video through the player and deletes the capture. */
@RunWith(RobolectricTestRunner::class)
class CaptureDetailTest {
    private val koin get() = KoinPlatform.getKoin()
    private val pictures get() = koin.get<PictureDao>()
    private val video = File(File(RuntimeEnvironment.getApplication().filesDir, "captures/pictures").apply { mkdirs() }, "v1")
        .apply { writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray()) }

    private fun count() = runBlocking {
        performSuspending(pictures.database, true, false) { it.prepare("SELECT COUNT(*) FROM pictures").use { s -> s.step(); s.getLong(0) } }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aVideoPlaysThroughThePlayerAndDeleteRemovesTheCaptureAndItsFile() {
        runBlocking {
            pictures.insert(PictureEntity("v1", "glasses", "VID_1.mp4", PictureKind.VIDEO, PictureStatus.DOWNLOADED, video.path, 5000L, null, null, 5000L, null, 0L))
        }
        val viewModel = koin.get<CaptureViewModel> { parametersOf("v1") }
        waitFor { viewModel.stateFlow.value != null }
        assertEquals("VID_1.mp4", viewModel.stateFlow.value!!.remoteName)
        assertEquals(video.toURI().toString(), viewModel.player.currentMediaItem!!.uri)

        viewModel.play()
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        assertTrue(viewModel.player.isPlaying)
        assertEquals(1500L, viewModel.player.currentPosition)
        viewModel.play()
        assertFalse(viewModel.player.isPlaying)

        viewModel.delete()
        waitFor { viewModel.stateFlow.value == null }
        assertEquals(0L, count())
        assertFalse(video.exists())
    }
}
