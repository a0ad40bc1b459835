package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import timber.log.Timber

/** The hand-off's roles: the store runs each worker on a connected device's link. */
typealias TaskExecutor = BondedDeviceStore
typealias ExecutionContext = RecorderSyncPort
typealias ExecutionCallback = ConnectionState2

/** Live links to connected devices by address, and the sync workers that run beside them. */
class BondedDeviceStore(private val syncPorts: List<RecorderSyncPort> = emptyList()) {
    val links: MutableMap<String, BleConnection> = ConcurrentHashMap()

    /** The workers' takeovers and the watch on each link; one failing worker leaves the others running. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e ->
        Timber.tag("BLE-HandlerDispatcher").e(e)
    })

    /** One watch per device address, on its link's state. */
    @JvmField
    val jobs = ConcurrentHashMap<String, Job>()

    fun devices(): List<RecorderSyncPort> = syncPorts

    /** The workers, as the hand-off picks those that serve a device. */
    fun getDeviceInfos(): List<RecorderSyncPort> = syncPorts

    /** Hands the device connected under [address] to [port], a worker that serves it. */
    fun execute(port: RecorderSyncPort, address: String?, state: ConnectionState2, completion: Continuation<*>): Any? =
        suspending(completion) { port.connect(address!!, state) }

    /** The device's link is gone: the workers let it go. */
    fun forget(address: String) {
        links.remove(address)
        syncPorts.forEach { it.disconnect(address) }
    }

    /** The connected device's events (battery and storage reports among them); none while it is not connected. */
    fun events(address: String): Flow<MediaEvent> = connected(address)?.events() ?: emptyFlow()

    /**
     * Asks the connected device for its storage; the answer comes as a StorageReport among its
     * events. A device that keeps no recordings has no storage to read.
     */
    suspend fun queryStorageStatus(address: String): Any? =
        connected(address)?.session()?.readStorage()?.fold({ it }, { ErrorResult(it) })

    /** Asks the connected glasses for their battery; the answer comes as a FlagEvent among their events. */
    suspend fun queryCount(address: String): Any? =
        (connected(address) as? SessionEvents)?.connectionState?.queryBatteryInfo()

    private fun connected(address: String) = links[address]?.link as? ConnectionState2

    /** Forgets every live link, as at log out. */
    fun clear() = links.clear()
}
