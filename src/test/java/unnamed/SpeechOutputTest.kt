/*
 * Tests spoken output. GlassesSpeaker is expected to read a reply only once its engine has started
 * with a voice, with the translator closed, a Bluetooth output connected and non-blank text. Text
 * given before init is kept pending. TextToSpeechEngine's translator speech is checked for its
 * error results. Robolectric shadows drive init by calling onInit directly, and they set
 * AudioManager's output devices.
 */
package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeechOutputTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // The translator's open flag, as the program keeps it.
    private val tracker = KoinPlatform.getKoin().get<AppState>().translator

    private fun bluetoothOutput(connected: Boolean) {
        // An A2DP device in the list counts as a connected Bluetooth output; an empty list means
        // none.
        val devices = if (connected) listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()) else emptyList()
        shadowOf(context.getSystemService(AudioManager::class.java)).setOutputDevices(devices)
    }

    private fun speaker(initStatus: Int): GlassesSpeaker {
        val speaker = GlassesSpeaker(context, KoinPlatform.getKoin().get()) {}
        // Init runs at once, so text spoken afterwards is handled by a started engine and not held
        // as pending.
        shadowOf(speaker.tts).onInitListener.onInit(initStatus)
        return speaker
    }

    /**
     * null means nothing was spoken.
     */
    private fun spoken(speaker: GlassesSpeaker): String? = shadowOf(speaker.tts).lastSpokenText

    @Test
    fun replyBeforeInitIsReadOnceTheEngineStarts() {
        // Registered before init so the engine finds a voice for the default locale.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        bluetoothOutput(true)
        val speaker = GlassesSpeaker(context, KoinPlatform.getKoin().get()) {}
        speaker.speak("primera")
        // Before init the text is held rather than spoken, then read on SUCCESS and cleared.
        assertNull(spoken(speaker))
        shadowOf(speaker.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("primera", spoken(speaker))
        assertNull(speaker.pendingText)
    }

    @Test
    fun replyIsNotReadWhenItsRulesSayNo() {
        bluetoothOutput(true)
        // No voice for the default locale: the engine never becomes ready and a pending reply is dropped.
        val noVoice = GlassesSpeaker(context, KoinPlatform.getKoin().get()) {}
        noVoice.speak("sin voz")
        shadowOf(noVoice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertNull(spoken(noVoice))

        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val speaker = speaker(TextToSpeech.SUCCESS)
        // An open translator stops replies from being read.
        tracker.activeState.value = true
        speaker.speak("traductor abierto")
        assertNull(spoken(speaker))

        tracker.activeState.value = false
        bluetoothOutput(false)
        speaker.speak("sin bluetooth")
        // With no Bluetooth output neither reply is read, and the blank one would not be either.
        speaker.speak("   ")
        assertNull(spoken(speaker))

        val failed = speaker(TextToSpeech.ERROR)
        failed.speak("motor roto")
        // Unlike the missing-voice case, a failed init keeps the text pending rather than dropping
        // it.
        assertEquals("motor roto", failed.pendingText)
        assertNull(spoken(failed))
    }

    private fun engineWithSpanishVoice(initStatus: Int): TextToSpeechEngine {
        // The Spanish voice works offline, while the French one needs a network connection.
        ShadowTextToSpeech.addVoice(Voice("es-local", Locale("es"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("fr-network", Locale("fr"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, true, emptySet()))
        val engine = TextToSpeechEngine(context)
        shadowOf(engine.tts).onInitListener.onInit(initStatus)
        return engine
    }

    @Test
    fun translatorSpeechFailsWithoutOfflineVoiceOrEngine() = runBlocking {
        val engine = engineWithSpanishVoice(TextToSpeech.SUCCESS)
        // French has only a network voice, so speaking fails with NotFound, while Spanish counts
        // as available.
        assertEquals(ErrorResult(ErrorCode.NotFound, "sin voz sin conexion para fr"), engine.speak("bonjour", "fr"))
        assertTrue(engine.isVoiceAvailable("es"))
        val broken = engineWithSpanishVoice(TextToSpeech.ERROR)
        // A failed init gives an Unknown error rather than NotFound.
        assertEquals(ErrorResult(ErrorCode.Unknown, "el motor TTS no arranco"), broken.speak("hola", "es"))
    }
}
