/*
 * Builds `TranslatorSettingsViewModel` from the running Koin context and checks its pack list. The
 * list holds the spoken language first, then each target, each with the components it lacks. After
 * the chosen languages change, the list is rebuilt with an unsupported flag. The engine's init is
 * answered by hand and English's translation model is downloaded first, so the initial state is
 * known before the view model is created.
 */
package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TranslatorSettingsTest {

    /**
     * Polls for up to 10 seconds, idling the main looper between checks so the view model's posted
     * work runs, until the pack ids match `ids` in order.
     */
    private fun awaitPacks(viewModel: TranslatorSettingsViewModel, ids: List<String>): List<LanguagePackItem> {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.packs.map { it.id } != ids && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout it still returns the current packs, so the caller's assertEquals shows what
        // the list actually held.
        return viewModel.state.value.packs
    }

    @Test
    fun listsWhatEachChosenLanguageMissesAndMarksAnUnsupportedOne() {
        val koin = GlobalContext.get()
        ShadowTextToSpeech.addVoice(Voice("es-local", Locale("es"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        shadowOf(koin.get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Only English's translation model is downloaded, which is why Spanish lists
        // `TranslationPack` as missing below and English does not.
        runBlocking { koin.get<TranslatorManager>().downloadModel("en") }
        val viewModel = koin.get<TranslatorSettingsViewModel>()

        // Spanish into English: no speech model files yet, and only English's translation model is here.
        val speech = setOf(PackComponent.SpeechModel, PackComponent.VadModel)
        assertEquals(
            listOf(
                LanguagePackItem("es", true, speech + PackComponent.TranslationPack, false, false, null),
                LanguagePackItem("en", false, speech, false, false, null),
            ),
            awaitPacks(viewModel, listOf("es", "en")),
        )
        assertEquals(true, viewModel.state.value.isReady)

        // A target that neither the system nor the speech models know is marked unsupported.
        koin.get<AppDependencies>().updateLanguages("es", listOf(LanguageCode("en"), LanguageCode("ja")))
        // Changing the languages rebuilds the list as source then targets in their given order, so
        // ja comes third.
        val packs = awaitPacks(viewModel, listOf("es", "en", "ja"))
        // Only the third entry, ja, carries the unsupported flag.
        assertEquals(listOf(false, false, true), packs.map { it.unsupported })
        assertEquals(listOf(emptySet<PackComponent>(), emptySet(), emptySet()), packs.map { it.missing })
    }
}
