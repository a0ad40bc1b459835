package unnamed

/** The paired devices' addresses, as the BLE service follows their list. */
class PairedDeviceStore {
    private val addresses = LinkedHashSet<String>()

    /** Takes the new list of paired devices' addresses; gives those that left it. */
    @Synchronized
    fun update(devices: List<*>): Set<String> {
        val now = devices.mapTo(LinkedHashSet()) { it.toString() }
        val gone = addresses - now
        addresses.clear()
        addresses.addAll(now)
        return gone
    }
}
