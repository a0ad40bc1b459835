// Stand-in for Kable's DiscoveredService as DispatchFunction4 kind 2 reads it: a GATT service's UUID
// (DiscoveredService is the service itself).
package unnamed

import java.util.UUID

interface ServiceEvent {
    val uuid: UUID
}
