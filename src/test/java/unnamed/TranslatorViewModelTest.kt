/*
 * Checks that `TranslatorViewModel` starts its stream session from the chosen languages when made
 * active, and restarts it when the languages change. Making it inactive stops the session and
 * marks the UI state paused. Each step waits through `await`, because the view model's work runs
 * on the main looper, which Robolectric advances only when it is idled.
 */
package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslatorViewModelTest {

    /**
     * Polls for up to 10 seconds, idling the main looper each time, then asserts the condition so
     * that a timeout fails the test.
     */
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
        // The test reports a successful engine init itself before the view model is created.
        shadowOf(koin.get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val viewModel = koin.get<TranslatorViewModel>()
        val session = viewModel.streamController
        val state = { viewModel.uiState.value as TranslatorState }

        // Active, it starts the session from Spanish into English and shows it recording.
        viewModel.setActive(true)
        // Both conditions must hold: recording has started and the missing components are known.
        // Only then is `missing` read below.
        await { state().isRecording && state().missing.isNotEmpty() }
        assertEquals("es", session.sourceLanguage)
        assertEquals(listOf(LanguageTag("en")), session.targets)
        assertTrue(PackComponent.SpeechModel in state().missing.getValue(LanguageCode("es")))

        // New languages restart the session with them.
        koin.get<AppDependencies>().updateLanguages("en", listOf(LanguageCode("fr")))
        // The restart shows in two places: the session's source language and the UI's target
        // language.
        await { session.sourceLanguage == "en" && state().targetLanguage == "fr" }
        assertEquals(listOf(LanguageTag("fr")), session.targets)
        await { session.stateFlow.value == TranslatorStatus.RECORDING }

        // Inactive, it stops the session.
        viewModel.setActive(false)
        // No wait is needed here: `setActive(false)` has already left the session IDLE when it
        // returns.
        assertEquals(TranslatorStatus.IDLE, session.stateFlow.value)
        assertTrue(state().paused)
    }
}
