package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Live links to connected devices by address. */
class BondedDeviceStore {
    val links: MutableMap<String, BleConnection> = ConcurrentHashMap()
}
