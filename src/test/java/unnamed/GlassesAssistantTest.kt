package unnamed

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import backend.BackendServer
import backend.BrainRoutes
import com.norlenex.kable.SimulatedXsxGlasses
import com.quararo.common.MainApplication
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class GlassesAssistantTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var koin: Koin
    private lateinit var brain: BrainConversationService
    private lateinit var service: SmartGlassesService

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        stopKoin()
        koin = startKoin { modules(MainApplication.appModules(app)) }.koin
        val remote = koin.get<SessionRemote>()
        runBlocking {
            remote.requestCode("ana@example.com")
            koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
        brain = koin.get()
        service = koin.get<BondedDeviceStore>().devices().filterIsInstance<SmartGlassesService>().single()
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun glasses(glasses: SimulatedXsxGlasses = SimulatedXsxGlasses("AA:BB:CC:00:09:01", "XSX-09")): ConnectionState2 = runBlocking {
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val info = ScanDeviceInfo(glasses.address, DeviceFamily.Xsx, null, glasses.name, null, null, null)
        DeviceSession2(2, BleClient(peripheral), scope, info, null, MediaDiscovery { _, _ -> })
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theGlassesLinkReachesTheAssistant() {
        val state = glasses()
        runBlocking { service.connect("g1", state) }
        assertTrue(brain.conversationState.value.glassesConnected)
        service.disconnect("g1")
        assertFalse(brain.conversationState.value.glassesConnected)
    }

    @Test
    fun aReplysCommandNeedsGlassesThatTakeIt() = runBlocking {
        assertEquals(ResponseFrame.NoDevice, service.probeStatus(ChatModel.TAKE_PHOTO))
        service.connect("g1", glasses())
        // These glasses expose no capture commands to the phone.
        assertEquals(ResponseFrame.Unsupported, service.probeStatus(ChatModel.TAKE_PHOTO))
    }

    /** A SmaBle3 record frame: date, status, voice mode, then the audio after the 32-byte header. */
    private fun record(status: Int, audio: ByteArray): SmaBleFrame {
        val data = ByteArray(32 + audio.size)
        byteArrayOf(24, 3, 5, 10, 20, 30).copyInto(data)
        data[6] = audio.size.toByte()
        data[7] = (audio.size shr 8).toByte()
        data[8] = status.toByte()
        data[9] = 0x0B
        audio.copyInto(data, 32)
        return SmaBleFrame(587, FrameFlag.Update, data, false)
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
        service.start()
        val state = glasses()
        runBlocking { service.connect("g1", state) }
        val session = GlassesSession("g1", DeviceFamily.Xsx)
        // The glasses' microphone frames, decoded as the link decodes them, reach the service.
        val zone = ZoneInfo.of(ZoneOffset.UTC)
        val decoder = FrameDecoder(Counter(), Counter(), FlowCollector { service.handleEvent(session, state, it as MediaEvent) },
            RecorderState(null, null, zone),
            RecorderState(object : LayoutPreference { override fun preferredLayout(): Any? = null }, null, zone))
        runBlocking {
            decoder.emit(record(0, block(1) + block(2)))
            decoder.emit(record(1, block(3)))
            decoder.emit(record(2, block(4)))
        }
        // The utterance went up as Ogg Opus; the assistant's answer to it is read aloud.
        await { shadowOf(speaker.tts).lastSpokenText != null }
        assertTrue(shadowOf(speaker.tts).lastSpokenText, shadowOf(speaker.tts).lastSpokenText.contains("Voice message of"))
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
