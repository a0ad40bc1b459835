package unnamed

/** Reads one Xsx frame as FrameBuilder writes it; null for a wrong header, a short frame or a bad CRC. */
object ResponseFrameParser {
    fun parse(bytes: ByteArray): GlassesResponse? {
        if (bytes.size < 8 || (bytes[0].toInt() and 0xFF) != 0xAA) return null
        val lengthField = ((bytes[4].toInt() and 0xFF) shl 8) or (bytes[5].toInt() and 0xFF)
        val payloadEnd = (lengthField and 0x7FFF) + 6
        if (bytes.size < payloadEnd + 2) return null
        val crc = ((bytes[payloadEnd].toInt() and 0xFF) shl 8) or (bytes[payloadEnd + 1].toInt() and 0xFF)
        if (crc != Crc16.checksum(payloadEnd, bytes)) return null
        return GlassesResponse(
            bytes.copyOfRange(6, payloadEnd),
            bytes[1].toInt() and 0xFF,
            ((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF),
            (lengthField and 0x8000) != 0,
        )
    }
}
