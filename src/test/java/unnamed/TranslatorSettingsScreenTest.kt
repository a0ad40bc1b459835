package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.io.File
import java.nio.file.Files
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech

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

    @Test
    fun theDownloadOfWhatIsMissingInstallsTheOfflineModelOverWifiOnlyWhenTheSettingsSaySo() {
        // The model source: a folder that holds the offline model's files.
        val source = Files.createTempDirectory("speech-models").toFile()
        SpeechModelPaths(source).files.forEach { File(it).writeText("model") }
        System.setProperty(LocalSpeechModels.MODEL_SOURCE_PROPERTY, source.toURI().toString())
        // The phone is on mobile data, and has a voice for the spoken language.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val cellular = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        ShadowTextToSpeech.addVoice(Voice("es-local", Locale("es"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        val koin = KoinPlatform.getKoin()
        ui.open(AppRoutes.TRANSLATOR)
        shadowOf(koin.get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        ui.waitFor("Needs setup")
        ui.tap("Translator settings")

        // Over Wi-Fi only, off Wi-Fi: the translation models come, the offline model does not.
        ui.waitFor("Download missing models")
        ui.tap("Download missing models")
        ui.waitFor("Download failed: the phone is not on Wi-Fi")
        assertTrue(koin.get<LocalSpeechModels>().paths.files.none { File(it).exists() })
        assertTrue(runBlocking { koin.get<TranslatorManager>().isPackInstalled("es") && koin.get<TranslatorManager>().isPackInstalled("en") })

        // Over any network, it is installed: each language is ready offline.
        ui.click(ui.screen.flatten().first { it.semantics(SemanticsElement.TOGGLED) == true })
        ui.waitFor("Download missing models")
        ui.tap("Download missing models")
        ui.waitUntil("the offline model not installed") { ui.shown().lines().count { "Ready offline" in it } == 2 }
        assertTrue(koin.get<LocalSpeechModels>().paths.files.all { File(it).readText() == "model" })
        assertTrue("Download missing models" !in ui.shown() && "Needs setup" !in ui.shown())
        // Back on the translator, its languages need nothing more.
        ui.activity.get().onBackPressed()
        ui.waitUntil("the translator still needs setup") { "Hold to talk" in ui.shown() && "Needs setup" !in ui.shown() }
        System.clearProperty(LocalSpeechModels.MODEL_SOURCE_PROPERTY)
    }
}
