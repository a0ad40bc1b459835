package unnamed

/** A growing byte buffer; multi-byte values are written little endian. [buffer] holds [size] bytes. */
class ByteWriter {
    var buffer = ByteArray(64)
        private set
    var size = 0
        private set

    fun writeByte(value: Int) {
        if (size == buffer.size) buffer = buffer.copyOf(buffer.size * 2)
        buffer[size++] = value.toByte()
    }

    fun writeBytes(bytes: ByteArray) {
        for (b in bytes) writeByte(b.toInt())
    }

    fun writeUInt32(value: Long) {
        for (i in 0 until 4) writeByte((value ushr (8 * i)).toInt())
    }
}
