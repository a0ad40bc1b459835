package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Live links to connected devices by address, and the sync workers that run beside them. */
class BondedDeviceStore(private val syncPorts: List<RecorderSyncPort> = emptyList()) {
    val links: MutableMap<String, BleConnection> = ConcurrentHashMap()

    fun devices(): List<RecorderSyncPort> = syncPorts

    /** Forgets every live link, as at log out. */
    fun clear() = links.clear()
}
