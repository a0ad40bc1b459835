package unnamed

/**
 * One Oudmon frame: 0xBC, command, payload length (2 bytes, little endian), CRC-16 of the payload
 * (little endian), payload.
 */
typealias Packet = OudmonFrame

class OudmonFrame(@JvmField val command: Int, val payload: ByteArray) {
    val type: CommandType get() = CommandType.of(command)

    override fun toString(): String = "OudmonFrame($type, ${payload.size} B)"

    /** The frame's name in the debug log. */
    fun describe(): String = if (type == CommandType.UNKNOWN) "CMD $command" else type.name

    fun label(): String = describe()

    companion object {
        const val HEADER_SIZE = 6

        /** Whole length of the frame that [bytes] starts with, or null while the header is incomplete or wrong. */
        fun lengthOf(bytes: ByteArray): Int? =
            if (bytes.size >= HEADER_SIZE && (bytes[0].toInt() and 0xFF) == 0xBC) {
                ((bytes[3].toInt() and 0xFF) shl 8) + (bytes[2].toInt() and 0xFF) + HEADER_SIZE
            } else {
                null
            }

        /** Reads one whole frame; null for a wrong header or a CRC that does not match. */
        fun decode(frame: ByteArray): OudmonFrame? {
            val length = lengthOf(frame) ?: return null
            if (frame.size < length) return null
            val payload = frame.copyOfRange(HEADER_SIZE, length)
            val crc = ((frame[5].toInt() and 0xFF) shl 8) or (frame[4].toInt() and 0xFF)
            if (crc != Crc16.checksum(payload.size, payload)) return null
            return OudmonFrame(frame[1].toInt() and 0xFF, payload)
        }
    }
}
