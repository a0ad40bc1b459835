package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the scan loop reads: whether scanning is on, the paired devices, their link states and the
 * connections already in flight.
 */
class ScanRegistry(
    val scanEnabled: StateFlow<Boolean>,
    val store: EventBuffer,
    val logger: ConnectionStateStore,
    val accepted: BleConnectionCoordinator,
)
