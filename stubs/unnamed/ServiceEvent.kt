// Stand-in for Kable's DiscoveredService as DispatchFunction4 kind 2 and the characteristic lookup read it: a GATT
// service's UUID and the characteristics found in it (DiscoveredService is the service itself).
package unnamed

import java.util.UUID

abstract class ServiceEvent<C>(val uuid: UUID, @JvmField val characteristics: List<C>) {
    fun uuid(): BleUuid = BleUuid(uuid)
}
