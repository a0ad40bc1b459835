package unnamed

import com.landenex.androidcore.domain.service.BleService

/**
 * Kind 14, BleService's answer to a change of the paired devices: devices no longer paired are
 * disconnected and forgotten, and a scan cycle starts so that newly paired ones connect.
 */
class ServiceCallback(private val kind: Int, private val service: BleService) {
    suspend fun invoke(previous: List<PairedDeviceEntity>, current: List<PairedDeviceEntity>) {
        val coordinator = service.sessionHolder.value as BleConnectionCoordinator
        val paired = current.map { it.address }.toSet()
        for (removed in previous.filter { it.address !in paired }) {
            coordinator.disconnectDevice(removed.address)
            service.scanResultCache.entries.remove(removed.address)
            service.scanResultCache.lastSeen.remove(removed.address)
        }
        (service.scanController.value as BleScanScheduler).scheduleScan()
    }
}
