package unnamed

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.os.Looper
import com.landenex.androidcore.domain.service.BleService
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedDevice
import com.juul.kable.SimulatedXsxGlasses
import glasses.GlassesMediaServer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork

/**
 * Xsx glasses as the program reaches them: in range, paired, connected by the BLE service, their
 * media on [server] (their tag 15), and the system joining each Wi-Fi network that the app asks for.
 */
class ConnectedGlasses(address: String = "AA:00:00:00:09:01") : AutoCloseable {
    val server = GlassesMediaServer()
    val glasses = SimulatedXsxGlasses(address, "XSX-09").apply {
        mediaAddress = MediaAddressCodec.encode(MediaAddress(0, "127.0.0.1", server.port, "/files/"))
    }
    private val koin get() = KoinPlatform.getKoin()
    private val service = Robolectric.buildService(BleService::class.java)
    private val joined = HashSet<NetworkCallback>()
    private var system: Thread? = null

    /** Puts the glasses in range, pairs them and starts the service, until they are connected. */
    fun connect(): ConnectedGlasses {
        inRange(glasses)
        pair(glasses, "Glasses", DeviceFamily.Xsx, 2)
        service.create().startCommand(0, 1)
        val connectivity = shadowOf(service.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        system = Thread {
            while (!Thread.currentThread().isInterrupted) {
                connectivity.networkCallbacks.filter { joined.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(joined.size)) }
                try { Thread.sleep(20) } catch (e: InterruptedException) { return@Thread }
            }
        }.apply { start() }
        val states = koin.get<ConnectionStateStore>()
        await {
            states.stateOf(glasses.address) == ConnectionState.CONNECTED && glasses.address in koin.get<BondedDeviceStore>().links &&
                koin.get<SmartGlassesService>().devices.containsKey(glasses.address)
        }
        return this
    }

    /** Whether the app holds no network of the glasses any more. */
    fun wifiReleased(): Boolean =
        shadowOf(service.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.isEmpty()

    override fun close() {
        system?.interrupt()
        if (system != null) service.destroy()
        SimulatedAir.devices.remove(glasses)
        server.stop()
    }

    companion object {
        /** Bluetooth on with its permissions granted, and [device] on the air. */
        fun inRange(device: SimulatedDevice) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            SimulatedAir.devices += device
        }

        /** Keeps [device] as a paired device, as the pairing does. */
        fun pair(device: SimulatedDevice, name: String, family: DeviceFamily, role: Int) = runBlocking {
            KoinPlatform.getKoin().get<ScopedDelegate>().runAndAwait(PairedDeviceEntity(device.address, name, family, role, true))
        }

        /** Starts the BLE service, which scans for the paired devices and connects them. */
        fun startService(): ServiceController<BleService> = Robolectric.buildService(BleService::class.java).create().startCommand(0, 1)

        /**
         * Runs the main looper until [condition] holds, for at most 30 s: the BLE service, the database and the backend
         * answer on their own threads, and a reply that a session misses costs it a retry.
         */
        fun await(what: () -> String = { "timed out" }, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                assertTrue(what(), System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}

/** [glasses] over a link that confirms each write only a while after the glasses took it, so their reply can come first. */
class LateWriteConfirmation(private val glasses: SimulatedDevice, scope: CoroutineScope) : SimulatedDevice(glasses.address, glasses.name) {
    override val services: List<UUID> get() = glasses.services

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { glasses.notifications.collect { notifications.emit(it) } }
    }

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        glasses.onWrite(characteristic, data)
        delay(200)
    }
}
