package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Locale

/** The offline model's files where the app keeps them, as the settings' download leaves them. */
fun installSpeechModels() = KoinPlatform.getKoin().get<LocalSpeechModels>().paths.files.forEach { File(it).apply { parentFile!!.mkdirs() }.writeText("model") }

@RunWith(RobolectricTestRunner::class)
class SpeechTranslationSessionTest {
    private fun session(installed: Boolean = true): SpeechTranslationSession {
        if (installed) installSpeechModels()
        for (language in listOf("es", "en")) {
            ShadowTextToSpeech.addVoice(Voice("$language-local", Locale(language), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        shadowOf(KoinPlatform.getKoin().get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return SyncManager.createSession(KoinPlatform.getKoin().get<SyncManager>())
    }

    // Runs the main looper (where speech ends) until the session is done with `turns` turns (it then listens again).
    private fun awaitTurns(session: SpeechTranslationSession, turns: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (!(session.state.value in listOf(TranslatorStatus.IDLE, TranslatorStatus.RECORDING) && session.messageFlow.value.size == turns) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(turns, session.messageFlow.value.size)
    }

    // Starts the session and waits until it listens.
    private fun start(session: SpeechTranslationSession, target: String) {
        session.startTranslation("es", listOf(LanguageTag(target)), target)
        val end = System.currentTimeMillis() + 5_000
        while (session.state.value != TranslatorStatus.RECORDING && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(TranslatorStatus.RECORDING, session.state.value)
    }

    // Ends the recorded turn and checks that it gave no message beside the `turns` before it.
    private fun transcribesNothing(session: SpeechTranslationSession, turns: Int) {
        session.transcribeBuffered()
        val end = System.currentTimeMillis() + 5_000
        while (session.state.value == TranslatorStatus.TRANSCRIBING && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(session.state.value.toString(), session.state.value in listOf(TranslatorStatus.IDLE, TranslatorStatus.RECORDING))
        assertEquals(turns, session.messageFlow.value.size)
    }

    private fun spoken(session: SpeechTranslationSession) = shadowOf(session.speech.tts).lastSpokenText

    @Test
    fun translatesATypedTurnEachWayAndSpeaksIt() {
        val session = session()
        // Two targets: a turn goes to each, and is spoken in the language chosen for speech.
        session.startTranslation("es", listOf(LanguageTag("fr"), LanguageTag("en")), "en")
        session.translateText("Hola, ¿dónde está la estación?")
        awaitTurns(session, 1)
        val turn = session.messageFlow.value[0]
        assertEquals("es", turn.language)
        assertEquals(mapOf("fr" to "[fr] Hola, ¿dónde está la estación?", "en" to "[en] Hola, ¿dónde está la estación?"), turn.translations)
        assertEquals("[en] Hola, ¿dónde está la estación?", spoken(session))

        // The other side answers in a target language: it goes back to the source and is spoken there.
        session.translateText("The station is over there, the second street on the left")
        awaitTurns(session, 2)
        assertEquals("en", session.messageFlow.value[1].language)
        assertEquals("[es] The station is over there, the second street on the left", spoken(session))
        assertEquals("es-local", shadowOf(session.speech.tts).currentVoice.name)
    }

    @Test
    fun aRecordedTurnIsTranscribedTranslatedAndSpoken() {
        val session = session()
        start(session, "en")
        // 16 kHz samples: silence, 0.25 s of voice, silence.
        runBlocking {
            session.feedAudio(ShortArray(1600))
            session.feedAudio(ShortArray(4000) { if (it % 2 == 0) 8000 else -8000 })
            session.feedAudio(ShortArray(1600))
        }
        // Only the speech is kept.
        assertEquals(listOf(4000), session.audioBuffers.map { it.size })
        session.transcribeBuffered()
        awaitTurns(session, 1)
        // The recogniser stand-in tells how long the voice lasted.
        assertEquals("[en] 250 ms", spoken(session))

        // The recogniser loaded, a turn in a language that its model doesn't know still gives no text.
        start(session, "tlh")
        runBlocking { session.feedAudio(ShortArray(4000) { if (it % 2 == 0) 8000 else -8000 }) }
        transcribesNothing(session, 1)
    }

    @Test
    fun aTurnWithoutTextOrWithAnUnsupportedLanguageSpeaksNothing() {
        val session = session()
        // No audio: the cut turn ends without a message.
        start(session, "en")
        transcribesNothing(session, 0)

        // A target that ML Kit doesn't translate keeps a typed turn, without a translation to speak.
        start(session, "tlh")
        session.translateText("Hola, ¿dónde está la estación?")
        awaitTurns(session, 1)
        assertTrue(session.messageFlow.value[0].translations.isEmpty())
        assertEquals(null, spoken(session))
    }

    @Test
    fun withoutTheOfflineModelNothingOfATurnIsKeptOrRecognised() {
        val session = session(installed = false)
        val voice = ShortArray(4000) { if (it % 2 == 0) 8000 else -8000 }
        // Without voice detection's model, nothing of the turn is kept.
        start(session, "en")
        runBlocking { session.feedAudio(voice) }
        assertTrue(session.audioBuffers.isEmpty())

        // With it alone, the speech is kept, but the recogniser doesn't load without the speech model's files.
        File(session.repo.paths.vadModelPath).apply { parentFile!!.mkdirs() }.writeText("model")
        start(session, "en")
        runBlocking {
            session.feedAudio(voice)
            session.feedAudio(ShortArray(1600))
        }
        assertEquals(listOf(4000), session.audioBuffers.map { it.size })
        transcribesNothing(session, 0)
    }
}
