/*
 * Builds Ogg pages of one stream: a header, a segment table of 255-byte lacing values per packet,
 * the packets, then a CRC-32 over the page stamped into the header.
 */
package unnamed

/** Ogg pages of one logical stream, as Ogg Opus files carry them. */
object OpusPacketizer {
    private const val SERIAL = 1L

    private val crcTable = IntArray(256) { n ->
        var r = n shl 24
        repeat(8) { r = if (r and 0x80000000.toInt() != 0) (r shl 1) xor 0x04C11DB7 else r shl 1 }
        r
    }

    /** One page holding [packets] whole, with its sequence number, header flags and granule position. */
    fun page(packets: List<ByteArray>, sequence: Int, flags: Int, granulePosition: Long): ByteArray {
        val lacing = ByteWriter()
        for (packet in packets) {
            // A 600-byte packet gives lacing values 255, 255 and 90; a 510-byte packet ends with a
            // 0 so its end is still marked.
            repeat(packet.size / 255) { lacing.writeByte(255) }
            lacing.writeByte(packet.size % 255)
        }
        val page = ByteWriter()
        page.writeBytes("OggS".encodeToByteArray())
        page.writeByte(0)
        page.writeByte(flags)
        page.writeUInt32(granulePosition and 0xFFFFFFFFL)
        page.writeUInt32(granulePosition ushr 32)
        page.writeUInt32(SERIAL)
        page.writeUInt32(sequence.toLong())
        // The checksum field stays zero here because the CRC below runs over the page with it
        // zeroed, then fills bytes 22 to 25.
        page.writeUInt32(0L)
        page.writeByte(lacing.size)
        page.writeBytes(lacing.buffer.copyOf(lacing.size))
        packets.forEach { page.writeBytes(it) }
        val bytes = page.buffer.copyOf(page.size)
        var crc = 0
        for (b in bytes) crc = (crc shl 8) xor crcTable[((crc ushr 24) xor (b.toInt() and 0xFF)) and 0xFF]
        for (i in 0 until 4) bytes[22 + i] = (crc ushr (8 * i)).toByte()
        return bytes
    }
}
