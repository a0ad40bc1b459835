package unnamed

import com.landenex.androidcore.domain.service.BleCompanionDeviceService
import org.koin.core.context.GlobalContext

/** BleCompanionDeviceService's lazy Koin lookups: 0 the addresses in range, 1 the BLE lifecycle controller. */
class CompanionInitializer(private val service: BleCompanionDeviceService, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> GlobalContext.get().get<SetHolder>()
        else -> GlobalContext.get().get<BleServiceLifecycleController>()
    }
}
