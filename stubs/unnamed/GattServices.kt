// Stand-in for Kable's discovered services of a peripheral: each service's UUID and its characteristics.
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GattServices(peripheral: BlePeripheral) {
    /** The services found on connect, null before; the simulated devices list no characteristics. */
    val services: StateFlow<List<DiscoveredService>?> =
        MutableStateFlow(peripheral.services.value)
}

typealias DiscoveredService = CoroutineErrors

/** A discovered service under its minified name, a class that R8 also gave the coroutine starter's error (fail). */
class CoroutineErrors(uuid: UUID, characteristics: List<DiscoveredCharacteristic>) : ServiceEvent<DiscoveredCharacteristic>(uuid, characteristics) {
    constructor(service: android.bluetooth.BluetoothGattService) :
        this(service.uuid, service.characteristics.map { DiscoveredCharacteristic(it.uuid) })

    companion object {
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        /** fail, under the name the translator settings screen calls. */
        @JvmStatic
        fun illegalState(message: String): Nothing = fail(message)
    }
}

class DiscoveredCharacteristic(val uuid: UUID)
