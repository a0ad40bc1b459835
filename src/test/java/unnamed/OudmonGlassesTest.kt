/*
 * Exercises the Oudmon glasses code against SimulatedOudmonGlasses. It covers OudmonSession's
 * handshake and reply matching, StyleTransform's parsing of control replies, notices and audio
 * frames, and the time and language sync sent on connect. It also covers the AI-voice and Wi-Fi
 * commands of a connected GlassesDevice, the Wi-Fi media session through Robolectric's
 * connectivity shadow, and WifiConfig.parse on handoff replies. Most tests build their own scope
 * and cancel it at the end, and those that connect through BleDeviceManager clear SimulatedAir
 * afterwards.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import com.landenex.androidcore.domain.service.BleService
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedOudmonGlasses
import glasses.GlassesMediaServer
import java.net.Inet4Address
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OudmonGlassesTest {

    @Test
    fun handshakeReadsVersionsAndCapabilitiesThenSyncsTimeAndLanguage() = runBlocking {
        val glasses = SimulatedOudmonGlasses("AA:BB:CC:00:01:01", "O-GLASS")
        val peripheral = BlePeripheral(glasses)
        peripheral.connect()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val session = OudmonSession(BleClient(peripheral), scope)
        val log = Collections.synchronizedList(mutableListOf<LogEntry>())
        // Collects the session's log on the background scope into a synchronized list; the yield
        // gives the collector a chance to subscribe before the handshake logs anything.
        scope.launch { session.logs.collect { log.add(it) } }
        yield()

        // The glasses should receive [26, 12, 15, 23, 40, 5, 2, 3]: the year as its last two
        // digits, the next six arguments unchanged, and the zone argument 1.0 as 3.
        assertTrue(session.handshake(TimeSyncArgs(2026, 12, 15, 23, 40, 5, 2, 1.0)))

        // SYNC_TIME goes out without a reply; wait for the glasses to take it, and the log to catch up.
        withTimeout(5_000) {
            // Spins with yield on the runBlocking thread while the simulated glasses and the log
            // collector run on Dispatchers.Default, so both conditions can become true during the
            // wait.
            while (glasses.syncedTime == null || synchronized(log) { log.none { it.message.startsWith("SYNC_TIME") } }) yield()
        }
        val lines = synchronized(log) { log.map { it.message } }
        assertTrue(lines.toString(), "DEVICE_INFO fw=2.1.0 hw=OD-2 wifiFw=1.4 wifiHw=W1" in lines)
        // first throws if no capabilities line was logged; otherwise the prefix check prints the
        // whole line when it fails.
        val capabilities = lines.first { it.startsWith("CAPACIDADES") }
        assertTrue(capabilities, capabilities.startsWith("CAPACIDADES modelo=3 · IA, traduccion, chat RT"))
        assertEquals(listOf(26, 12, 15, 23, 40, 5, 2, 3), glasses.syncedTime)
        scope.cancel()
    }

    @Test
    fun aReplyThatComesBeforeItsWriteIsConfirmedStillAnswersTheRequest() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // LateWriteConfirmation wraps the glasses on the test's scope so that a reply can arrive
        // before its write is confirmed; request must still pair the reply with its command and
        // return non-null.
        val peripheral = BlePeripheral(LateWriteConfirmation(SimulatedOudmonGlasses("AA:BB:CC:00:01:07", "O-GLASS"), scope))
        peripheral.connect()
        val session = OudmonSession(BleClient(peripheral), scope)

        assertNotNull(session.request(CommandType.DeviceInfo, ByteArray(2)))
        scope.cancel()
    }

    @Test
    fun controlRepliesCountTheCapturesAndAWorkRequestIsAcceptedOnlyWithStatus0Or255() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val oudmon = StyleTransform(OudmonSession(BleClient(BlePeripheral(SimulatedOudmonGlasses("AA:BB:CC:00:01:05", "O"))), scope), scope)
        val events = mutableListOf<Any?>()
        val router = EventRouter(FlowCollector { events.add(it) })
        // Photos, videos and audios as 16-bit little-endian counts; then work replies (current, requested, status).
        oudmon.onPacket(OudmonFrame(65, byteArrayOf(1, 3, 1, 2, 0, 0, 0)), SessionState(), router)
        // Leading byte 2 is a work reply with current 0 (Idle), requested 1 (Photo) and status -1,
        // which is 255 unsigned; the request is accepted and only logged as a raw event.
        oudmon.onPacket(OudmonFrame(65, byteArrayOf(2, 0, 1, -1)), SessionState(), router)
        // Current 2 (Video) with status 7 is refused: 7 becomes the ErrorEvent's code, and the
        // message names the kind already running.
        oudmon.onPacket(OudmonFrame(65, byteArrayOf(2, 2, 1, 7)), SessionState(), router)
        assertEquals(
            listOf(
                MediaCountEvent(MediaKind.Photo, 259), MediaCountEvent(MediaKind.Video, 2), MediaCountEvent(MediaKind.Audio, 0),
                RawEvent("WORK Photo en curso=Idle", "02 00 01 FF"), ErrorEvent(7, "Photo rechazado (en curso: Video)"),
            ),
            events,
        )
        scope.cancel()
    }

    @Test
    fun aNoticeWithItsStartFlagOpensOneMicrophoneSessionInItsModeAndItsAudioIsCounted() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val oudmon = StyleTransform(OudmonSession(BleClient(BlePeripheral(SimulatedOudmonGlasses("AA:BB:CC:00:01:06", "O"))), scope), scope)
        val events = mutableListOf<String>()
        val router = EventRouter(FlowCollector {
            events += when (it) {
                is CountEvent -> "start ${Labels.modeName(it.code)}"
                is AudioEvent -> "audio ${it.packetCount}: ${it.byteCount} B"
                else -> it.toString()
            }
        })
        // As the session's frames reach it: one state for the link.
        val state = SessionState()
        // 0x03 alone lacks the start flag and opens nothing. 0x03 with 1 opens a session in mode
        // 0x03, named TRADUCCION. 0x01 with 1 then opens no second one, so only one CountEvent
        // results.
        for (notice in listOf(byteArrayOf(0x03), byteArrayOf(0x03, 1), byteArrayOf(0x01, 1))) {
            oudmon.onPacket(OudmonFrame(115, notice), state, router)
        }
        // The empty frame is skipped: 40 bytes make packet 1 with 40 B, and 20 more make packet 2
        // with a running 60 B.
        for (size in listOf(40, 0, 20)) oudmon.onPacket(OudmonFrame(89, ByteArray(size)), state, router)
        assertEquals(listOf("start TRADUCCION", "audio 1: 40 B", "audio 2: 60 B"), events)
        scope.cancel()
    }

    @Test
    fun connectingSendsTheGlassesEnglishOnlyForAnEnglishPhoneAndTheZoneInHalfHours() = runBlocking {
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            // Locale and zone are process-wide defaults, so both are saved first and restored in
            // finally; GMT+02:00 holds for both passes.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
            // English must give language 1 and Spanish 2; the address ends in that number so each
            // pass uses distinct glasses.
            for ((phone, glassesLanguage) in listOf(Locale.ENGLISH to 1, Locale("es", "ES") to 2)) {
                Locale.setDefault(phone)
                val glasses = SimulatedOudmonGlasses("AA:BB:CC:00:01:0$glassesLanguage", "O-GLASS")
                SimulatedAir.devices += glasses
                val device = ScanDeviceInfo(glasses.address, DeviceFamily.Oudmon, null, glasses.name, null, null, null)
                assertTrue(BleDeviceManager(scope, ConnectionStateStore()).connect(device) is Success)
                withTimeout(5_000) { while (glasses.syncedTime == null) yield() }
                // Positions 6 and 7 of the synced time hold the language and the zone, and
                // GMT+02:00 is expected to go out as 5.
                assertEquals(listOf(glassesLanguage, 5), glasses.syncedTime!!.subList(6, 8))
            }
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
            SimulatedAir.devices.clear()
            scope.cancel()
        }
    }

    @Test
    fun theConnectedGlassesRaiseTheirWifiWithItsCredentialsAndCloseIt() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val glasses = SimulatedOudmonGlasses("AA:BB:CC:00:01:05", "O-GLASS")
        SimulatedAir.devices += glasses
        try {
            val device = ScanDeviceInfo(glasses.address, DeviceFamily.Oudmon, null, glasses.name, null, null, null)
            val connection = (BleDeviceManager(scope, ConnectionStateStore()).connect(device) as Success).value as BleConnection
            val link = connection.link as GlassesDevice
            assertEquals(DeviceFamily.Oudmon, link.model())
            // The glasses' wake word is their AI voice.
            assertEquals(Success(Unit), link.pairingPort.setWakeWordEnabled(true))
            assertEquals(Success(WakeWordState(true, null)), link.pairingPort.readWakeWordStateCached())
            // A refusal of the glasses comes back as an error.
            glasses.aiVoiceStatus = 3
            assertTrue(link.pairingPort.setWakeWordEnabled(false) is ErrorResult)
            glasses.aiVoiceStatus = 0

            // raiseWifi returns the credentials the simulated glasses report for WPA2-PSK and
            // turns their Wi-Fi on; closeWifi turns it off again.
            assertEquals(Success(WifiCredentials(4, SecurityMode.Wpa2Psk, "OD-2-media", "od2-secret")), link.raiseWifi(SecurityMode.Wpa2Psk))
            assertTrue(glasses.wifiUp)
            assertEquals(Success(Unit), link.closeWifi())
            assertFalse(glasses.wifiUp)
        } finally {
            SimulatedAir.devices.clear()
            scope.cancel()
        }
    }

    @Test
    fun theMediaSessionJoinsTheRaisedAccessPointReadsTheMediaAtItsGatewayAndClosesItOnDisconnect() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The glasses' media server, on this machine at the port that the setting names.
        val server = GlassesMediaServer().apply { files["/files/IMG_1.jpg"] = byteArrayOf(1, 2, 3) }
        // Set before the session is built so the media URLs use the local server's port.
        System.setProperty(WifiStreamSession.MEDIA_PORT_PROPERTY, server.port.toString())
        val glasses = SimulatedOudmonGlasses("AA:BB:CC:00:01:06", "O-GLASS")
        SimulatedAir.devices += glasses
        // The glasses connected by the BLE service's device manager, which joins their Wi-Fi through the service.
        val service = Robolectric.buildService(BleService::class.java).get()
        val connectivity = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = ScanDeviceInfo(glasses.address, DeviceFamily.Oudmon, null, glasses.name, null, null, null)
        val media = (((service.bleScanner.connect(info) as Success).value as BleConnection).link as ConnectionState2).wifiMedia()!!

        // connect suspends until a network is available, so it runs async while the test plays the
        // system's side.
        val connecting = async { media.connect() }
        // Plays the system: the access point the session asked for is joined; its gateway is this machine.
        withTimeout(10_000) { while (shadowOf(connectivity).networkCallbacks.isEmpty()) delay(20) }
        val network = ShadowNetwork.newInstance(7)
        shadowOf(connectivity).setLinkProperties(network, LinkProperties().apply { dhcpServerAddress = Inet4Address.getByName("127.0.0.1") as Inet4Address })
        shadowOf(connectivity).networkCallbacks.first().onAvailable(network)
        val endpoint = (connecting.await() as Success).value as StreamInfo
        assertEquals(endpoint, media.currentEndpoint())
        assertTrue(glasses.wifiUp)
        val files = (media.readMediaConfig() as Success).value as List<*>
        // Each file's URL joins the gateway, the configured port and the server's path.
        assertEquals(listOf("http://127.0.0.1:${server.port}/files/IMG_1.jpg"), files.map { (it as MediaFile).url })
        // single requires exactly one event, a Completed carrying all three bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), (media.download(files.single() as MediaFile).single() as DownloadEvent.Completed).bytes)

        // disconnect must clear the endpoint, close the glasses' Wi-Fi and unregister the network
        // callback.
        media.disconnect()
        assertNull(media.currentEndpoint())
        assertFalse(glasses.wifiUp)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        System.clearProperty(WifiStreamSession.MEDIA_PORT_PROPERTY)
        server.stop()
        SimulatedAir.devices.clear()
        scope.cancel()
    }

    @Test
    fun aHandoffReplyIsReadByItsTypeAndFallsBackToTheShortFormOrAnUnknownReply() {
        // The second byte picks the reply's form: 3 carries an address, read from the four bytes
        // after two zeros as 192.168.31.1.
        assertEquals(WifiConfigWithHost("192.168.31.1"), WifiConfig.parse(byteArrayOf(2, 3, 0, 0, 192.toByte(), 168.toByte(), 31, 1)))
        // The SSID is said to be 3 bytes long, but only 1 follows: the access point's short form.
        assertEquals(fm4(hx7.a(4), 1, hx7.a(3)), WifiConfig.parse(byteArrayOf(2, 1, 4, 1, 3, 0, 0, 0, 65)))
        // An address reply too short for its address, and a type with no form.
        assertEquals(dm4(3), WifiConfig.parse(byteArrayOf(2, 3, 0, 0, 192.toByte())))
        assertEquals(dm4(9), WifiConfig.parse(byteArrayOf(2, 9, 0)))
        // A lone byte has no type, and parse returns null.
        assertNull(WifiConfig.parse(byteArrayOf(2)))
    }
}
