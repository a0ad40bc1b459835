package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Scan and retry bookkeeping per device address. */
class PairingRecords {
    @JvmField
    val entries: MutableMap<String, ScanDeviceInfo> = ConcurrentHashMap()
    @JvmField
    val lastSeen: MutableMap<String, Long> = ConcurrentHashMap()
    val disconnectRequested: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The devices the hand-off leaves alone: those asked to disconnect. */
    @JvmField
    val devices = disconnectRequested
    val failedAttempts: MutableMap<String, Int> = ConcurrentHashMap()
    val pendingRetries: MutableMap<String, Long> = ConcurrentHashMap()

    /** Counts a failed connect and schedules the retry after the backoff. */
    fun recordFailure(address: String) {
        failedAttempts.merge(address, 1, Int::plus)
        pendingRetries[address] = System.currentTimeMillis() + ConnectionTimings.retryBackoff.inWholeMilliseconds
    }
}
