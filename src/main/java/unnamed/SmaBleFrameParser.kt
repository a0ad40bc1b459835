package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Splits the notified bytes of a SmaBle3 link into frames and emits each whole, acknowledged frame
 * with a matching CRC as a [SmaBleFrame]; every frame is logged on the channel, and a dropped one
 * as an error. FrameProcessor's kind 7, while FrameProcessor stays out of the build.
 */
internal suspend fun parseSmaBleFrames(channel: BinaryChannel, parser: FrameParser, bytes: ByteArray, downstream: FlowCollector<Any?>) {
    channel.logFlow.emit(LogEntry(LogKind.Rx, "raw ${bytes.size} B", bytes.toHexString()))
    for (frame in (parser as FrameParser).split(bytes)) {
        // cabecera AB, control, longitud y CRC en big endian; se descartan los nack
        var binaryFrame: BinaryFrame? = null
        if (frame.size >= 9) {
            val start = frame[0]
            if ((start.toInt() and 0xff) == 0xAB) {
                val control = frame[1]
                // A set 0x20 bit in the control byte marks a nack, and the frame is
                // dropped. The 0x10 bit becomes isReply.
                if ((control.toInt() and 0x20) == 0) {
                    // The length field counts the bytes after the CRC. For example,
                    // bytes 2-3 of 00 05 give total 11: sequence at 6-7, flag at 8,
                    // two data bytes at 9-10.
                    val total = if (frame.size < 6 || (start.toInt() and 0xff) != 0xAB) {
                        null
                    } else {
                        (((frame[2].toInt() and 0xff) shl 8) or (frame[3].toInt() and 0xff)) + 6
                    }
                    if (total != null && frame.size >= total) {
                        val crc = ((frame[4].toInt() and 0xff) shl 8) or (frame[5].toInt() and 0xff)
                        // The CRC starts at 0 and covers bytes 6 to total-1, so
                        // sequence, flag and data are all checked. Unlike the other
                        // framings, a mismatch here drops the frame.
                        if (crc == Crc16.update(6, total - 6, 0, frame)) {
                            val sequence = ((frame[6].toInt() and 0xff) shl 8) or (frame[7].toInt() and 0xff)
                            val flag = FrameFlag.byCode[frame[8].toInt() and 0xff] ?: FrameFlag.None
                            binaryFrame = BinaryFrame(
                                sequence,
                                flag,
                                frame.copyOfRange(9, total),
                                (control.toInt() and 0x10) != 0,
                            )
                        }
                    }
                }
            }
        }
        if (binaryFrame == null) {
            channel.logFlow.emit(
                LogEntry(LogKind.Error, "frame DESCARTADO (nack o CRC)", frame.toHexString()),
            )
            continue
        }
        val data = binaryFrame.data
        val summary = "${describeFrame(binaryFrame)} flag=${binaryFrame.flag} " +
            "reply=${binaryFrame.isReply} data=${data.size} B"
        channel.logFlow.emit(
            LogEntry(LogKind.Rx, summary, if (data.isEmpty()) null else data.toHexString()),
        )
        downstream.emit(binaryFrame)
    }
}
