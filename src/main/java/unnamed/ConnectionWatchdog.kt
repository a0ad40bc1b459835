/*
 * Runs one of two suspend jobs through a single invoke call, chosen by the constructor used. The
 * polling job waits the initial delay and then loops while the scope is active. Each round it
 * waits for scanning to be enabled and skips the scan when every paired device is connected or
 * accepted. Otherwise it scans, and picks the next wait from the scan result and the scheduler's
 * avg flag, which it clears each round.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

// kind 0 forwards the packed value to the holder's callback; kind 1 runs the device polling loop.
class ConnectionWatchdog private constructor(
    private val kind: Int,
    private val value: Long,
    private val target: Any,
) {
    constructor(holder: CallbackHolder, position: Long) : this(0, position, holder)

    constructor(initialDelay: Long, scheduler: BleScanScheduler) : this(1, initialDelay, scheduler)

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> (target as CallbackHolder).callback(coroutineScope, bh4(value))
            else -> watch(coroutineScope, target as BleScanScheduler)
        }
    }

    private suspend fun watch(coroutineScope: CoroutineScope, sp: BleScanScheduler) {
        delay(value)
        while (coroutineScope.isActive) {
            // Suspends until scanEnabled yields true, so a disabled scan pauses the loop without
            // spinning.
            sp.registry.scanEnabled.first { it }
            val registry = sp.registry
            val devices: List<PairedDeviceEntity> = registry.store.devices.value
            // An empty device list fails this test, so having no paired devices always leads to a
            // scan.
            if (devices.isNotEmpty() && devices.all { pairedDeviceEntity ->
                    registry.logger.stateOf(pairedDeviceEntity.address) == ConnectionState.CONNECTED ||
                        registry.accepted.addresses.contains(pairedDeviceEntity.address)
                }
            ) {
                delay(BleScanScheduler.height)
            } else {
                val found = sp.scanForDevices()
                val isScanning: Boolean = sp.avg
                // avg is read and then reset, so it affects only the wait that follows this scan.
                sp.avg = false
                // If found is true, the wait is process. If found is false and avg was true, it is
                // maxDelay. Otherwise it is height.
                delay(if (found) BleScanScheduler.process else if (isScanning) sp.maxDelay else BleScanScheduler.height)
            }
        }
    }
}
