package unnamed

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.pm.PackageManager
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import backend.BackendServer
import com.quararo.common.SimulatedMicrophone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import kotlinx.coroutines.runBlocking
import java.util.Locale

/** The live translator's screen through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TranslatorScreenTest {
    private val server = BackendServer().start()
    private val ui = ScreenTester()

    @After
    fun tearDown() {
        // Ends the activity and runs what the screen still has posted, while this test's Koin still stands.
        ui.close()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    @Test
    fun aHeldTurnIsShownAndSpokenLanguagesAreSwappedAndPickedAndTheSessionFollowsTheApp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val microphone = SimulatedMicrophone().apply { install() }
        installSpeechModels()
        ShadowTextToSpeech.addVoice(Voice("en-local", Locale("en"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        ui.signIn(server)
        ui.open(AppRoutes.TRANSLATOR)
        val koin = KoinPlatform.getKoin()
        val tts = shadowOf(koin.get<TextToSpeechEngine>().tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        ui.waitFor("Spanish")
        // The microphone is allowed when the screen asks.
        val request = shadowOf(ui.activity.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        ui.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ui.waitFor("Release to translate")

        // Held: the user speaks into the phone's microphone for half a second or more, then lets go.
        val session = koin.get<SyncManager>().session!!
        ui.press()
        microphone.speaking = true
        ui.waitUntil("half a second heard") { session.detector.timing.totalSamples >= 8000 }
        ui.release()
        microphone.speaking = false
        ui.waitUntil("spoken") { tts.lastSpokenText?.matches(Regex("\\[en] \\d+00 ms")) == true }
        ui.waitFor(tts.lastSpokenText!!)
        ui.waitUntil("listening for the next turn") { session.stateFlow.value == TranslatorStatus.RECORDING }

        ui.tap("\u21c4")
        ui.waitUntil("swapped") { koin.get<AppDependencies>().settingsState.value == TranslationRequest("en", listOf(LanguageCode("es"))) }

        // The spoken language's picker lists the other languages; an unsupported one is told.
        ui.tap("English")
        ui.waitFor("French")
        ui.tap("French")
        ui.waitUntil("picked") { koin.get<AppDependencies>().settingsState.value.from == "fr" }
        assertTrue(ui.shown(), "French" in ui.shown())

        // In the background the session stops; back in the foreground it listens again; a memory warning stops it.
        ui.waitUntil("listening") { session.stateFlow.value == TranslatorStatus.RECORDING }
        ui.activity.pause().stop()
        ui.waitUntil("stopped") { session.stateFlow.value == TranslatorStatus.IDLE }
        ui.activity.start().resume()
        ui.waitUntil("listening again") { session.stateFlow.value == TranslatorStatus.RECORDING }
        ui.activity.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        ui.waitUntil("stopped on a memory warning") { session.stateFlow.value == TranslatorStatus.IDLE }

        // A language that the translator can't take is told, with the way to the language settings.
        koin.get<AppDependencies>().updateLanguages("fr", listOf(LanguageCode("tlh")))
        ui.waitFor("Not supported: tlh")
        ui.tap("Details")
        assertEquals(AppRoutes.TRANSLATOR_SETTINGS, koin.get<AppNavigator>().controller.currentRoute)
    }

    @Test
    fun theTargetLanguageOpensTheTargetsPickerOrTheLanguageSettingsWhileNoneIsChosen() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        ui.signIn(server)
        ui.open(AppRoutes.TRANSLATOR)
        val koin = KoinPlatform.getKoin()
        ui.waitFor("English")
        // The chosen targets (English) are offered; the pick keeps English and closes the picker.
        ui.tap("English")
        ui.waitUntil("the targets' picker") { ui.shown().lines().count { "English" in it } == 2 }
        ui.tap("English")
        ui.waitUntil("the picker closed") { ui.shown().lines().count { "English" in it } == 1 }

        // With no target, the target language (the spoken one then) leads to the language settings.
        koin.get<AppDependencies>().updateLanguages("es", emptyList())
        ui.waitUntil("no target") { ui.shown().lines().count { "Spanish" in it } == 2 }
        val target = ui.screen.flatten().last { it.semantics(SemanticsElement.TEXT) == "Spanish" }
        ui.click(ui.screen.flatten().last { it.semantics(SemanticsElement.ON_CLICK) != null && target in it.flatten() })
        assertEquals(AppRoutes.TRANSLATOR_SETTINGS, koin.get<AppNavigator>().controller.currentRoute)
    }

    @Test
    fun aRefusedMicrophoneAndAMissingVoiceOpenTheirSystemSettings() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        ui.signIn(server)
        ui.open(AppRoutes.TRANSLATOR)
        shadowOf(KoinPlatform.getKoin().get<TextToSpeechEngine>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val request = shadowOf(ui.activity.get()).lastRequestedPermission
        ui.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ui.waitFor("Allow the microphone")
        ui.tap("Allow the microphone")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.nextStartedActivity.action)
        // The phone has no voice for Spanish, the spoken language.
        ui.waitFor("Voice settings")
        ui.tap("Voice settings")
        assertEquals("com.android.settings.TTS_SETTINGS", app.nextStartedActivity.action)
    }

    @Test
    fun theGlassesDetailsTranslatorCardOpensTheTranslator() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        ui.signIn(server)
        ui.open()
        val koin = KoinPlatform.getKoin()
        runBlocking { koin.get<ScopedDelegate>().runAndAwait(PairedDeviceEntity("C0:FF:EE:00:00:01", "Xsx glasses", DeviceFamily.Xsx, 2, true)) }
        koin.get<AppNavigator>().selectedDevice = "C0:FF:EE:00:00:01"
        koin.get<AppNavigator>().navigate(AppRoutes.DEVICE)
        // The card names the chosen languages, the spoken one first; their models are not there yet.
        ui.waitFor("ES  \u21c4  EN")
        ui.waitFor("Needs setup")
        ui.tap("Offline translation")
        assertEquals(AppRoutes.TRANSLATOR, koin.get<AppNavigator>().controller.currentRoute)
    }
}
