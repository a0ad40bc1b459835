/*
 * Builds one of BleService's parts on demand, chosen by kind. The bonded store and the coordinator
 * come from the service's own holders, so the coordinator's and the scheduler's inputs depend on
 * those holders resolving first.
 */
package unnamed

import com.landenex.androidcore.domain.service.BleService
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * BleService's lazily built parts: 0 the bonded devices and their sync workers, 1 the connection
 * coordinator, 2 the scan scheduler, 3 the notifier.
 */
class ServiceFactory(private val service: BleService, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Read on every call, whatever the kind.
        val connectionStates = service.configHolder.value as ConnectionStateStore
        return when (kind) {
            // Kind 0 resolves the bonded store from the global Koin context rather than from the
            // service.
            0 -> GlobalContext.get().get<BondedDeviceStore>()
            1 -> BleConnectionCoordinator(
                service.scanRepository,
                connectionStates,
                service.scanResultCache,
                service.lifecycleHooks.value as BondedDeviceStore,
                EventSink(),
            )
            2 -> {
                // Kind 2 gets its coordinator from sessionHolder and hands it both to the
                // scheduler and to its ScanRegistry.
                val coordinator = service.sessionHolder.value as BleConnectionCoordinator
                BleScanScheduler(
                    service.backgroundScope,
                    service.scanRepository,
                    coordinator,
                    PermissionChecker(service),
                    ScanRegistry(MutableStateFlow(true), service.eventBuffer, connectionStates, coordinator),
                )
            }
            else -> BleNotifier(service)
        }
    }
}
