package unnamed

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import backend.BackendServer
import backend.BrainRoutes
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedSmaBle3
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectedGlasses.Companion.await
import unnamed.ConnectedGlasses.Companion.inRange
import unnamed.ConnectedGlasses.Companion.pair
import unnamed.ConnectedGlasses.Companion.startService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowTextToSpeech

/** The connected glasses' voice turn reaches the assistant, whose reply is read aloud on them. */
@RunWith(RobolectricTestRunner::class)
class GlassesAssistantTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private val app = RuntimeEnvironment.getApplication()
    private val glasses = SimulatedSmaBle3("AA:00:00:00:00:07", "SMA-07")
    private val koin get() = KoinPlatform.getKoin()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        ScreenTester().signIn(server)
        pair(glasses, "Glasses", DeviceFamily.SmaBle3, 2)
        inRange(glasses)
    }

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** The glasses notify a record frame (key 587): date, status, voice mode, then the audio after the 32-byte header. */
    private fun record(status: Int, audio: ByteArray) {
        val data = ByteArray(32 + audio.size)
        byteArrayOf(24, 3, 5, 10, 20, 30).copyInto(data)
        data[6] = audio.size.toByte()
        data[7] = (audio.size shr 8).toByte()
        data[8] = status.toByte()
        data[9] = 0x0B
        audio.copyInto(data, 32)
        glasses.notifyFrame(587, data)
    }

    /** One 40-byte block holding a 5-byte Opus frame (TOC 0x78: 20 ms). */
    private fun block(fill: Int) = ByteArray(40).also {
        it[2] = 5
        it[3] = 0x78
        for (i in 4 until 8) it[i] = fill.toByte()
    }

    /** The speech engine started, with the glasses as the phone's Bluetooth audio output. */
    private fun speakerReady() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        shadowOf(koin.get<GlassesSpeaker>().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
    }

    @Test
    fun aVoiceTurnGoesToTheAssistantAndItsReplyIsSpokenOnTheGlasses() {
        speakerReady()
        val speaker = koin.get<GlassesSpeaker>()
        val controller = startService()
        await { koin.get<BrainConversationService>().activeState.value.glassesConnected }

        // The glasses' microphone frames: the utterance goes up as Ogg Opus; the assistant's answer is read aloud.
        // The turn is said again until the answer comes, as the assistant may not listen to the link yet.
        var said = 0L
        await({ "no answer spoken" }) {
            if (System.currentTimeMillis() - said > 500) {
                said = System.currentTimeMillis()
                record(0, block(1) + block(2))
                record(1, block(3))
                record(2, block(4))
            }
            shadowOf(speaker.tts).lastSpokenText != null
        }
        assertTrue(shadowOf(speaker.tts).lastSpokenText, shadowOf(speaker.tts).lastSpokenText.contains("Voice message of"))
        controller.destroy()
    }

    @Test
    fun aTypedPromptsReplyIsSpokenAndTheGlassesAreToldWhileItSpeaks() {
        speakerReady()
        ConnectedGlasses().connect().use { connected ->
            val ui = ScreenTester()
            ui.open(AppRoutes.BRAIN)
            ui.waitUntil("send not possible") { "Connect your glasses" !in ui.shown() }
            ui.type("What time is it")
            ui.tap("Send")
            ui.waitFor("You said \"What time is it\"")
            val speaker = koin.get<GlassesSpeaker>()
            await({ "no reply spoken" }) { shadowOf(speaker.tts).lastSpokenText?.contains("What time is it") == true }
            // The engine reports the utterance's start, then its end, on the main looper to the listener the speaker
            // set: the glasses listen while it speaks, then are told that the AI audio is done (state 3).
            await({ "states ${connected.glasses.states}" }) { 3 in connected.glasses.states }
            // Reported again, the start holds them listening until its end.
            val told = connected.glasses.states.size
            val session = koin.get<BondedDeviceStore>().links.getValue(connected.glasses.address).link as DeviceSession2
            val engine = shadowOf(speaker.tts).utteranceProgressListener
            engine.onStart("brain-reply")
            await({ "not listening" }) { session.listeningJob?.isActive == true }
            engine.onDone("brain-reply")
            await({ "states ${connected.glasses.states}" }) { connected.glasses.states.lastIndexOf(3) >= told }
            ui.close()
        }
    }
}
