/*
 * Each byte is masked with 0xff to drop its sign; readU32 joins two readU16 halves, low half
 * first.
 */
package unnamed

/** Little-endian unsigned reads from device frames. */
object ByteReader {
    @JvmStatic
    fun readU16(offset: Int, data: ByteArray): Int =
        (data[offset].toInt() and 0xff) or ((data[offset + 1].toInt() and 0xff) shl 8)

    @JvmStatic
    fun readU32(offset: Int, data: ByteArray): Long =
        readU16(offset, data).toLong() or (readU16(offset + 2, data).toLong() shl 16)
}
