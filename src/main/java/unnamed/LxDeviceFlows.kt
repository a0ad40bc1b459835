package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

/** The Lx link's shared flows run from the controller's creation, so no reply comes before they listen. */
val defaultSharingStart: SharingStarted = SharingStarted.Eagerly

/** Kind 12: the storage readings among the device's replies (the bytes after the status). */
class DeviceFlowBlock(private val device: Device, private val kind: Int) : suspend (FlowCollector<CharacteristicValue>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CharacteristicValue>) = device.replies().collect { frame ->
        if ((frame.firstOrNull()?.toInt()?.and(0xFF)) == FileCommand.Storage.code) {
            collector.emit(CharacteristicValue(CharacteristicValue.STORAGE, frame.copyOfRange(minOf(4, frame.size), frame.size)))
        }
    }
}

/** Logs what comes in: kind 0 a reply's bytes, kind 1 a reading. */
class DeviceFlowAction(private val device: Device, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) {
            val bytes = value as ByteArray
            device.events.emit(LogEntry(LogLevel.Rx, "RX ${bytes.size} B", HexDump.format(bytes)))
        } else {
            val reading = value as CharacteristicValue
            device.events.emit(LogEntry(LogLevel.Rx, "${reading.describe()} — ${reading.payload.size} B", HexDump.format(reading.payload)))
        }
    }
}
