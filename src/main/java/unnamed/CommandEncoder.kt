package unnamed

/** Builds Oudmon frames in the layout that OudmonFrame reads. */
object CommandEncoder {
    fun encode(type: CommandType, payload: ByteArray): ByteArray {
        val crc = Crc16.checksum(payload.size, payload)
        return byteArrayOf(
            0xBC.toByte(),
            type.value.toByte(),
            payload.size.toByte(),
            (payload.size ushr 8).toByte(),
            crc.toByte(),
            (crc ushr 8).toByte(),
        ) + payload
    }
}
