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
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeechTranslationSessionTest {
    private fun session(): SpeechTranslationSession {
        for (language in listOf("es", "en")) {
            ShadowTextToSpeech.addVoice(Voice("$language-local", Locale(language), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        shadowOf(KoinPlatform.getKoin().get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return SyncManager.createSession(KoinPlatform.getKoin().get<SyncManager>())
    }

    // Runs the main looper (where speech ends) until the session is idle again with `turns` turns.
    private fun awaitTurns(session: SpeechTranslationSession, turns: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (!(session.state.value == TranslatorStatus.IDLE && session.messageFlow.value.size == turns) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
    fun aRecordedTurnIsCutTranscribedTranslatedAndSpoken() {
        val session = session()
        session.startTranslation("es", listOf(LanguageTag("en")), "en")
        assertEquals(TranslatorStatus.RECORDING, session.state.value)
        // 200 ms windows of ten 40-byte frames: voice, then silence until the detector cuts the turn.
        val voice = ByteArray(400) { if (it % 2 == 0) 0x40 else 0x1f }
        session.feedAudio(voice)
        repeat(7) { session.feedAudio(ByteArray(400)) }
        awaitTurns(session, 1)
        // The recogniser stand-in tells how long the voice lasted: 200 samples at 48 kHz.
        assertEquals("[en] 4 ms", spoken(session))
        ShadowMediaCodec.clearCodecs()
    }

    @Test
    fun aTurnWithoutTextOrWithAnUnsupportedLanguageSpeaksNothing() {
        val session = session()
        // No audio: the cut turn ends without a message.
        session.startTranslation("es", listOf(LanguageTag("en")), "en")
        session.transcribeBuffered()
        val end = System.currentTimeMillis() + 5_000
        while (session.state.value != TranslatorStatus.IDLE && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(TranslatorStatus.IDLE, session.state.value)
        assertTrue(session.messageFlow.value.isEmpty())

        // A target that ML Kit doesn't translate keeps the turn, without a translation to speak.
        session.startTranslation("es", listOf(LanguageTag("tlh")), "tlh")
        session.translateText("Hola, ¿dónde está la estación?")
        awaitTurns(session, 1)
        assertTrue(session.messageFlow.value[0].translations.isEmpty())
        assertEquals(null, spoken(session))
    }
}
