package unnamed

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The peripheral behind a device's link, as the hand-off watches it: Paired while linked, OutOfRange once it drops. */
class LinkedDevice(private val peripheral: BlePeripheral) {
    fun getState(): Flow<DeviceAvailability> = peripheral.state.map {
        if (it == BlePeripheral.State.Disconnected) DeviceAvailability.OutOfRange else DeviceAvailability.Paired
    }

    companion object {
        private val devices = Collections.synchronizedMap(WeakHashMap<Any, LinkedDevice>())

        /** Called once [link] is set up over [peripheral]. */
        @JvmStatic
        fun register(link: Any, peripheral: BlePeripheral) {
            devices[link] = LinkedDevice(peripheral)
        }

        @JvmStatic
        fun of(link: Any): LinkedDevice = checkNotNull(devices[link]) { "No peripheral behind $link" }
    }
}
