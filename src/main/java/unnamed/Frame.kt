package unnamed

/** Reads the fields of a SmaBle3 payload from [offset] on, each a length byte and that many bytes. */
class Frame {
    var data = ByteArray(0)
    var offset = 0

    /** The next field; empty past the end of the data. */
    fun nextField(): ByteArray {
        if (offset >= data.size) return ByteArray(0)
        val end = minOf(offset + 1 + (data[offset].toInt() and 0xFF), data.size)
        val field = data.copyOfRange(offset + 1, end)
        offset = end
        return field
    }

    /** What a SmaBle3 device tells about itself in its IDENTITY UPDATE. */
    data class DeviceInfo(
        val keyCount: Int,
        val name: String,
        val address: String,
        val platform: String,
        val prototype: String,
        val firmware: String,
        val buttonCount: Int,
    )
}
