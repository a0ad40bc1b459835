package unnamed

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import backend.BackendServer
import backend.BrainRoutes
import com.norlenex.kable.SimulatedAir
import com.norlenex.kable.SimulatedSmaBle3
import com.norlenex.kable.SimulatedXsxGlasses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val service get() = koin.get<BondedDeviceStore>().devices().filterIsInstance<SmartGlassesService>().single()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        ScreenTester().signIn(server)
        pair(glasses, "Glasses", DeviceFamily.SmaBle3, 2)
        inRange(glasses)
    }

    @After
    fun tearDown() {
        scope.cancel()
        SimulatedAir.devices.clear()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun glasses(glasses: SimulatedXsxGlasses = SimulatedXsxGlasses("AA:BB:CC:00:09:01", "XSX-09")): ConnectionState2 = runBlocking {
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val info = ScanDeviceInfo(glasses.address, DeviceFamily.Xsx, null, glasses.name, null, null, null)
        DeviceSession2(2, BleClient(peripheral), scope, info, null, MediaDiscovery { _, _ -> })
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

    @Test
    fun aVoiceTurnGoesToTheAssistantAndItsReplyIsSpokenOnTheGlasses() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val speaker = koin.get<GlassesSpeaker>()
        shadowOf(speaker.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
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
    fun theGlassesAreToldWhileAReplyIsSpoken() {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:09:02", "XSX-10")
        val state = glasses(glasses) as DeviceSession2
        runBlocking { service.connect("g1", state) }
        val speaker = koin.get<GlassesSpeaker>()

        // The speech engine reports the reply's utterance starting, then done.
        speaker.callback.onStart("brain-reply")
        await { state.listeningJob?.isActive == true }
        speaker.callback.onDone("brain-reply")
        await { glasses.states == listOf(3) }
    }
}
