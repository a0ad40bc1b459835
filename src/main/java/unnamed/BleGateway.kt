package unnamed

import com.norlenex.kable.Advertisement
import com.norlenex.kable.Scanner
import kotlinx.coroutines.flow.Flow

/** The service's way to the devices: scans for them, and connects and disconnects them through [client]. */
class BleGateway(val client: BleDeviceManager) {
    val advertisements: Flow<Advertisement> get() = Scanner().advertisements
}
