/*
 * Tests the Wi-Fi media handoff for Xsx and SmaBle3 glasses, driving a real BleService under
 * Robolectric against simulated glasses and a local GlassesMediaServer. Each test puts simulated
 * glasses in SimulatedAir, connects them through the service's scanner, and takes the connection's
 * wifiMedia source. It then calls connect, readMediaConfig, download and disconnect on that
 * source. Because connect waits for the system to join a requested network, the tests run it with
 * async and play the system through the ConnectivityManager shadow. The @After step clears the air
 * and stops the server, so no device or port leaks into the next test.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.landenex.androidcore.domain.service.BleService
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedDevice
import com.juul.kable.SimulatedSmaBle3
import com.juul.kable.SimulatedXsxGlasses
import glasses.GlassesMediaServer
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class WifiHandoffTest {
    private val server = GlassesMediaServer().apply {
        files["/files/IMG_1.jpg"] = byteArrayOf(1, 2, 3)
        files["/files/VID_1.mp4"] = byteArrayOf(4)
    }
    private val service = Robolectric.buildService(BleService::class.java).get()
    /**
     * The shadow of this manager exposes the network callbacks that the handoff registers. The
     * tests complete those callbacks and later check that they are gone.
     */
    private val connectivity = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @After
    fun stop() {
        SimulatedAir.devices.clear()
        server.stop()
    }

    /** The connected glasses' Wi-Fi media as the BLE service's device manager builds it (the Xsx glasses' SoftAP). */
    private suspend fun media(glasses: SimulatedDevice, family: DeviceFamily): MediaSource {
        SimulatedAir.devices += glasses
        val info = ScanDeviceInfo(glasses.address, family, null, glasses.name, null, null, null)
        // Each cast assumes that the connection succeeded and has a ConnectionState2 link. A
        // different result fails the test with a cast or null error instead of an assertion.
        return (((service.bleScanner.connect(info) as Success).value as BleConnection).link as ConnectionState2).wifiMedia()!!
    }

    /** Plays the system: the network the handoff asked for is joined. */
    private suspend fun joinRequestedNetwork() = withTimeout(10_000) {
        // Polls until connect has registered its network request, because firing earlier would
        // have no callback to complete. After 10 seconds the timeout fails the test.
        while (shadowOf(connectivity).networkCallbacks.isEmpty()) delay(20)
        shadowOf(connectivity).networkCallbacks.first().onAvailable(ShadowNetwork.newInstance(7))
    }

    @Test
    fun aGlassesThatCannotRaiseItsWifiEndsTheHandoff() = runBlocking {
        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:04:02", "XSX-07").apply { wifiStatus = 3 }
        val source = media(glasses, DeviceFamily.Xsx)

        assertEquals(
            ErrorResult(ErrorCode.MalformedResponse, "la gafa no levanto su WiFi; con bateria baja suele negarse (tag 19 = 3: fallo)"),
            source.connect(),
        )
        assertEquals(null, source.currentEndpoint())
        // The failed handoff must still send state 2 to the glasses. That send is asynchronous, so
        // the test polls for it instead of checking it once.
        withTimeout(5_000) { while (2 !in glasses.states) delay(20) }
    }

    @Test
    fun aSilentGlassesTimesOutAndAnUnreachableMediaListIsRefused() = runBlocking {
        // Glasses that stop answering once connected.
        val silent = SimulatedXsxGlasses("AA:BB:CC:00:04:03", "XSX-08")
        val silentMedia = media(silent, DeviceFamily.Xsx)
        // Answering is switched off only after media() has connected, so the BLE connection
        // succeeds and only the Wi-Fi info request goes unanswered.
        silent.answering = false
        assertEquals(ErrorResult(ErrorCode.Timeout, "La gafa no contesto a la info WiFi (0A)"), silentMedia.connect())

        val glasses = SimulatedXsxGlasses("AA:BB:CC:00:04:04", "XSX-09").apply {
            mediaAddress = MediaAddressCodec.encode(MediaAddress(0, "127.0.0.1", server.port, "/files/"))
        }
        val source = media(glasses, DeviceFamily.Xsx)
        val connecting = async { source.connect() }
        joinRequestedNetwork()
        assertTrue(connecting.await() is Success)
        // With the server stopped, the media list cannot be fetched, and the source reports
        // NotConnected instead of returning a partial list.
        server.stop()
        assertEquals(ErrorResult(ErrorCode.NotConnected, "No se pudo leer media.config en el SoftAP de la gafa"), source.readMediaConfig())
    }

    @Test
    fun smaBle3GlassesRaiseTheirWifiListTheirMediaAndCloseIt() = runBlocking {
        val glasses = SimulatedSmaBle3("AA:00:00:00:03:02", "SMA-G3").apply { mediaHost = "127.0.0.1"; mediaPort = server.port }
        val media = media(glasses, DeviceFamily.SmaBle3)

        val connecting = async { media.connect() }
        joinRequestedNetwork()
        assertEquals(Success(StreamInfo(1, server.port, "127.0.0.1", null)), connecting.await())
        assertEquals(listOf(2), glasses.ipcStates)
        val base = "http://127.0.0.1:${server.port}/files/"
        assertEquals(Success(listOf(base + "IMG_1.jpg", base + "VID_1.mp4")), media.readMediaConfig())
        // single() throws if the download flow emits anything other than exactly one event, so any
        // extra event would fail the test.
        val photo = media.download(MediaFile(base + "IMG_1.jpg", "IMG_1.jpg", MediaKind.Photo)).single() as DownloadEvent.Completed
        assertArrayEquals(byteArrayOf(1, 2, 3), photo.bytes)

        media.disconnect()
        assertEquals(null, media.currentEndpoint())
        // Disconnect must also unregister the network callback, so the phone does not stay on the
        // glasses' network.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        assertEquals(listOf(2, 1), glasses.ipcStates)
    }

    @Test
    fun aSmaBle3GlassesThatCannotRaiseItsWifiOrNamesNoNetworkIsToldToCloseIt() = runBlocking {
        val failing = SimulatedSmaBle3("AA:00:00:00:03:03", "SMA-G3").apply { wifiFails = true }
        assertEquals(
            ErrorResult(ErrorCode.Unknown, "La gafa no pudo abrir su WiFi (estado 128, ssid SMA-G3-AP, ip 192.168.100.1:80)"),
            media(failing, DeviceFamily.SmaBle3).connect(),
        )
        assertEquals(listOf(2, 1), failing.ipcStates)

        // An empty SSID is reported as MalformedResponse even though the glasses said their HTTP
        // server is ready.
        val unnamed = SimulatedSmaBle3("AA:00:00:00:03:04", "SMA-G3").apply { wifiSsid = "" }
        assertEquals(
            ErrorResult(ErrorCode.MalformedResponse, "La gafa dijo que su HTTP esta listo pero no dio SSID (estado 2, ssid -, ip 192.168.100.1:80)"),
            media(unnamed, DeviceFamily.SmaBle3).connect(),
        )
        assertEquals(listOf(2, 1), unnamed.ipcStates)
    }
}
