package unnamed

import android.speech.tts.TextToSpeech
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The translator's language settings through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TranslatorSettingsScreenTest {
    private val ui = ScreenTester()

    @Test
    fun aLanguagesTranslationModelIsDownloadedAndDeletedATravelLanguageAddedAndRemovedAndWifiOnlyTurnedOff() {
        val koin = KoinPlatform.getKoin()
        ui.open(AppRoutes.TRANSLATOR_SETTINGS)
        // The phone's speech engine answers its start, as the system does on its own.
        shadowOf(koin.get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        ui.waitFor("English")
        assertTrue(ui.shown(), "Spanish" in ui.shown() && "Needs setup" in ui.shown())

        // The spoken language's card opens its models; its translation model is downloaded.
        ui.tap("Details  ▾")
        ui.tap("Download")
        val manager = koin.get<TranslatorManager>()
        ui.waitUntil("model not downloaded") { runBlocking { manager.isPackInstalled("es") } && "Delete" in ui.shown() }
        ui.tap("Delete")
        ui.waitUntil("model not deleted") { !runBlocking { manager.isPackInstalled("es") } && "Delete" !in ui.shown() }

        // A travel language is added from the sheet.
        ui.tap("+  Add language")
        ui.tap("French")
        assertEquals(listOf("en", "fr"), koin.get<AppDependencies>().languages.value.targets.map { it.code })
        ui.waitFor("French")

        // A travel language is removed while another stays, and downloads are let over any network.
        ui.tap("Remove")
        assertEquals(listOf("fr"), koin.get<AppDependencies>().languages.value.targets.map { it.code })
        ui.click(ui.screen.flatten().first { it.semantics(SemanticsElement.TOGGLED) == true })
        ui.waitUntil("Wi-Fi-only still on") { !koin.get<AppDependencies>().prefs.getBoolean("translator_wifi_only", true) }
    }
}
