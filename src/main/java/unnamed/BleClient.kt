package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Oudmon glasses' link over a Kable peripheral: whole frames from a notifying characteristic
 * (a frame may span several notifications), and writes of at most [usableChunkSize] bytes.
 */
class BleClient(val peripheral: BlePeripheral) {

    fun notifications(characteristic: CharacteristicRef): Flow<Frame2> = flow {
        var pending = ByteArray(0)
        peripheral.observe(characteristic).collect { bytes ->
            pending += bytes
            while (true) {
                val length = Frame2.lengthOf(pending)
                if (length == null) {
                    // Bytes that cannot start a frame are dropped up to the next marker.
                    val next = pending.indexOfFirst { (it.toInt() and 0xFF) == 0xBC }
                    if (pending.size >= Frame2.HEADER_SIZE || next > 0) {
                        pending = if (next > 0) pending.copyOfRange(next, pending.size) else ByteArray(0)
                        continue
                    }
                    break
                }
                if (pending.size < length) break
                val frame = pending.copyOfRange(0, length)
                pending = pending.copyOfRange(length, pending.size)
                Frame2.decode(frame)?.let { emit(it) }
            }
        }
    }

    /** The peripheral's discovered GATT services. */
    val gatt: GattServices get() = GattServices(peripheral)

    fun usableChunkSize(): Int = peripheral.requestMtu()

    suspend fun write(characteristic: CharacteristicRef, data: ByteArray, writeType: Int) =
        peripheral.write(characteristic, data, writeType)
}
