/*
 * Checks a speech turn detector fed raw packet bytes. Under Robolectric's MediaCodec shadow each
 * packet decodes as little-endian PCM, so every window's sample value sets its loudness. Each test
 * builds a detector whose callback appends the cut reason to `cuts`, pushes chunks through
 * `processChunks`, and then checks the reasons and `endOfTurn`. Codecs registered on the shadow
 * are cleared after each test so they don't leak into the next one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec

// Robolectric's MediaCodec hands each packet's bytes through as PCM, so a frame's bytes set its level.
@RunWith(RobolectricTestRunner::class)
class SpeechTurnDetectorTest {
    /**
     * With these values, two silent 200 ms windows after voice reach the 400 ms cut. Five windows
     * without any sample above 1000 reach the 1000 ms no-voice cut.
     */
    private val config = TurnConfig(voiceThreshold = 1000, silenceAfterVoiceMs = 400, noVoiceTimeoutMs = 1000)
    private val cuts = mutableListOf<String>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    // One 200 ms window: ten 40-byte frames of little-endian samples.
    private fun window(sample: Int) = ByteArray(400) { if (it % 2 == 0) sample.toByte() else (sample shr 8).toByte() }

    /**
     * Every detector shares the one `cuts` list and the Unconfined scope, so its callbacks run
     * inline during `processChunks`.
     */
    private fun detector() = SpeechTurnDetector(scope, OpusDecoder(), config, "glasses") { cuts.add(it) }

    @After
    fun clearCodecs() = ShadowMediaCodec.clearCodecs()

    @Test
    fun decodesPacketsInOrderIntoPcm() {
        val packets = listOf(byteArrayOf(0x10, 0x27), byteArrayOf(0, 0, 0x10, 0x27))
        val audio = (OpusDecoder().decode(FrameBatch(packets)) as Success).value as DecodedAudio
        // The bytes 0x10,0x27 read little-endian are 0x2710 = 10000. The second packet gives 0
        // then 10000, and the samples keep packet order.
        assertEquals(listOf<Short>(10000, 0, 10000), audio.samples.toList())
        // The RMS is sqrt((10000² + 0 + 10000²) / 3) = sqrt(66,666,666.7) ≈ 8164.97, which the
        // assertion expects as 8164.
        assertEquals(8164, audio.rms.value)
    }

    @Test
    fun cutsOnSilenceAfterVoice() = runBlocking {
        val detector = detector()
        // 150 bytes stay behind a whole frame, and the rest of the window comes in the next chunk.
        detector.processChunks(window(8000).copyOfRange(0, 150))
        // Together with the first 150 bytes, this completes one voiced window at level 8000. The
        // silent window after it counts only 200 ms, short of the 400 ms needed.
        detector.processChunks(window(8000).copyOfRange(150, 400) + window(0))
        assertTrue(cuts.isEmpty())
        // The second silent window brings the silence to 400 ms and triggers the cut. That cut
        // follows voice, so `endOfTurn` stays false.
        detector.processChunks(window(0))
        assertEquals(listOf("silencio de 400 ms tras la voz"), cuts)
        assertFalse(detector.endOfTurn)
        detector.close()
    }

    @Test
    fun cutsWhenNoVoiceComesInTime() = runBlocking {
        val detector = detector()
        // Four windows at level 200 (below the 1000 threshold) give 800 ms without voice, still
        // under the 1000 ms timeout.
        detector.processChunks(window(200) + window(200) + window(200) + window(200))
        assertTrue(cuts.isEmpty())
        // The fifth quiet window reaches 1000 ms and the no-voice cut fires. The loud window after
        // it doesn't undo the cut, and this kind of cut sets `endOfTurn`.
        detector.processChunks(window(200) + window(9000))
        assertEquals(listOf("sin voz en 1000 ms"), cuts)
        assertTrue(detector.endOfTurn)
        detector.close()
    }

    @Test
    fun decoderFailureStopsWithoutCut() = runBlocking {
        // The registered decoder's callback throws, and `decode` turns the exception into an
        // `ErrorResult` whose message carries the codec's text.
        ShadowMediaCodec.addDecoder("audio/opus", ShadowMediaCodec.CodecConfig(400, 400) { _, _ -> error("broken codec") })
        assertEquals("El decoder Opus fallo: broken codec", (OpusDecoder().decode(FrameBatch(listOf(ByteArray(40)))) as ErrorResult).message)
        val detector = detector()
        // Six silent windows (1200 ms) would pass the no-voice timeout if decoding worked. With
        // the broken codec no cut is reported.
        detector.processChunks(window(0) + window(0) + window(0) + window(0) + window(0) + window(0))
        assertTrue(cuts.isEmpty())
        assertFalse(detector.endOfTurn)
        detector.close()
    }
}
