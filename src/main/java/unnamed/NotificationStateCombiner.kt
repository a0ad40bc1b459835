package unnamed

import com.landenex.androidcore.domain.service.BleService
import kotlin.coroutines.Continuation

/**
 * Builds the notification's snapshot from the link states, the paired devices and the scanning
 * flag. A disconnected device that has been connected before is flagged, so it reads as
 * disconnected rather than not found.
 */
class NotificationStateCombiner(
    private val service: BleService,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> DeviceSnapshot {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(states: Any?, devices: Any?, scanning: Any?, deviceStatuses: Any?): DeviceSnapshot {
        val connections = states as Map<String, DeviceConnectionInfo>
        val entries = (devices as List<PairedDeviceEntity>).map { device ->
            val info = connections[device.address]
            DeviceEntry(
                device.displayName,
                info?.state ?: ConnectionState.DISCONNECTED,
                null,
                info?.lastSyncTime != null,
            )
        }
        return DeviceSnapshot(entries, scanning as Boolean)
    }
}
