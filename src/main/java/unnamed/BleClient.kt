package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The Oudmon glasses' link over a Kable peripheral: whole frames from a notifying characteristic
 * (a frame may span several notifications), and writes of at most [usableChunkSize] bytes.
 */
class BleClient(val peripheral: BlePeripheral) {

    /** The session whose log the frames go to (an Oudmon session sets itself). */
    var channel: RawChannel? = null

    /** The frames of [characteristic], read by the Oudmon frame parser (FrameProcessor kind 6). */
    fun notifications(characteristic: CharacteristicRef): Flow<OudmonFrame> = flow {
        val parser = FrameParser(0xBC, OudmonFrame.HEADER_SIZE) { OudmonFrame.lengthOf(it) ?: 1 }
        val frames = FlowCollector<Any?> { emit(it as OudmonFrame) }
        peripheral.observe(characteristic).collect { bytes -> FrameProcessor(channel, parser, frames, 6).emit(bytes) }
    }

    /** The peripheral's discovered GATT services. */
    val gatt: GattServices get() = GattServices(peripheral)

    fun usableChunkSize(): Int = peripheral.requestMtu()

    suspend fun write(characteristic: CharacteristicRef, data: ByteArray, writeType: Int) =
        peripheral.write(characteristic, data, writeType)
}
