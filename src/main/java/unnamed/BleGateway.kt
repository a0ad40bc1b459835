package unnamed

import com.juul.kable.Advertisement
import com.juul.kable.Scanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The service's way to the devices: scans for them, and connects and disconnects them through [client]. */
class BleGateway(val client: BleDeviceManager) {
    val advertisements: Flow<Advertisement> get() = Scanner().advertisements

    /** The supported devices among the advertisements, recognised by service id, manufacturer data or name. */
    val scanResults: Flow<ScanResultRecord> get() = flow {
        @Suppress("UNCHECKED_CAST")
        advertisements.collect(ScanStateTransform(this as kotlinx.coroutines.flow.FlowCollector<Any?>, 14))
    }
}
