// Stand-in for a device on the air behind the Kable stand-in (BlePeripheral): its address, advertised services and notifications; each family's simulation answers its own frames.
package com.norlenex.kable

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CharacteristicRef

abstract class SimulatedDevice(val address: String, val name: String) {
    var inRange = true
    open val maxMtu = 247
    abstract val services: List<UUID>

    /** Notifications the device sends, with the characteristic each one comes on. */
    val notifications = MutableSharedFlow<Pair<CharacteristicRef, ByteArray>>(extraBufferCapacity = 256)

    /** Every write the device received, in order, as it came over the air. */
    val received = mutableListOf<ByteArray>()

    open fun onConnected() {}

    open fun onDisconnected() {}

    open suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        synchronized(received) { received.add(data) }
    }

    protected suspend fun notify(characteristic: CharacteristicRef, data: ByteArray, chunk: Int) {
        var start = 0
        while (start < data.size) {
            val end = minOf(start + chunk, data.size)
            notifications.emit(characteristic to data.copyOfRange(start, end))
            start = end
        }
    }
}
