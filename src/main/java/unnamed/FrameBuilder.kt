package unnamed

/** Builds Xsx frames: AA, command, sequence and payload length (both big endian), payload, CRC-16. */
object FrameBuilder {
    fun build(command: Command, sequence: Int, payload: ByteArray): ByteArray {
        val frame = ByteArray(payload.size + 8)
        frame[0] = 0xAA.toByte()
        frame[1] = command.code.toByte()
        frame[2] = (sequence ushr 8).toByte()
        frame[3] = sequence.toByte()
        frame[4] = ((payload.size ushr 8) and 0x7F).toByte()
        frame[5] = payload.size.toByte()
        payload.copyInto(frame, 6)
        val crc = Crc16.checksum(payload.size + 6, frame)
        frame[payload.size + 6] = (crc ushr 8).toByte()
        frame[payload.size + 7] = crc.toByte()
        return frame
    }

    /** A Control operation's payload: one record of [code] holding [value] (see [XsxPayloads.operation]). */
    fun build(code: Int, value: ByteArray): ByteArray = XsxPayloads.operation(code, value)
}

/** The Xsx commands, as the channel a request goes out on. */
typealias BleChannel = Command
