package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TranslatorViewModelTest {

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun startsTheSessionWithTheChosenLanguagesAndRestartsItWhenTheyChange() {
        val koin = GlobalContext.get()
        shadowOf(koin.get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val viewModel = koin.get<TranslatorViewModel>()
        val session = viewModel.streamController
        val state = { viewModel.uiState.value as TranslatorState }

        // Active, it starts the session from Spanish into English and shows it recording.
        viewModel.setActive(true)
        await { state().isRecording && state().missing.isNotEmpty() }
        assertEquals("es", session.sourceLanguage)
        assertEquals(listOf(LanguageTag("en")), session.targets)
        assertTrue(PackComponent.SpeechModel in state().missing.getValue(LanguageCode("es")))

        // New languages restart the session with them.
        koin.get<AppDependencies>().updateLanguages("en", listOf(LanguageCode("fr")))
        await { session.sourceLanguage == "en" && state().targetLanguage == "fr" }
        assertEquals(listOf(LanguageTag("fr")), session.targets)
        assertEquals(TranslatorStatus.RECORDING, session.stateFlow.value)

        // Inactive, it stops the session.
        viewModel.setActive(false)
        assertEquals(TranslatorStatus.IDLE, session.stateFlow.value)
        assertTrue(state().paused)
    }

    @Test
    fun aHeldTurnIsRecognisedFromItsAudioTranslatedAndSpoken() {
        val koin = GlobalContext.get()
        ShadowTextToSpeech.addVoice(Voice("en-local", Locale("en"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        val tts = shadowOf(koin.get<TextToSpeechEngine>().tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        val viewModel = koin.get<TranslatorViewModel>()
        val session = viewModel.streamController
        val state = { viewModel.uiState.value as TranslatorState }

        viewModel.pressTalk()
        await { session.stateFlow.value == TranslatorStatus.RECORDING }
        // The glasses' frames of the turn: 24,000 loud samples (0.5 s at 48 kHz), then silence (the MediaCodec shadow passes them through as PCM).
        session.feedAudio(ByteArray(40 * 1500) { if (it % 2 == 1 && it < 40 * 1200) 0x40 else 0 })
        viewModel.releaseTalk()
        await { state().messages.isNotEmpty() && session.stateFlow.value == TranslatorStatus.IDLE }

        // The recogniser's text tells how long the voice lasted; it is translated and spoken.
        val turn = state().messages.single()
        assertEquals("500 ms", turn.text)
        assertEquals("es", turn.language)
        assertEquals(mapOf("en" to "[en] 500 ms"), turn.translations)
        assertEquals("[en] 500 ms", tts.lastSpokenText)
    }
}
