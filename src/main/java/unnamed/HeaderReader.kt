package unnamed

import java.io.RandomAccessFile

/**
 * Walks the size-prefixed headers of the file and yields the 4-byte type tag of
 * each one that fits inside it.
 */
fun readHeaders(file: MediaFileHandle): Sequence<String> = sequence {
    val length = file.size
    val header = ByteArray(16)
    var offset = 0L
    // Each header needs at least 8 bytes: a 4-byte size and a 4-byte type tag.
    while (offset + 8 <= length) {
        val raf = file.source as RandomAccessFile
        raf.seek(offset)
        var filled = 0
        while (filled < header.size) {
            val read = raf.read(header, filled, header.size - filled)
            if (read < 0) break
            filled += read
        }
        if (filled < 8) break
        var size = ByteUtils.readUInt32(0, header)
        if (size == 1L) {
            // 64-bit size follows the type tag
            if (offset + 16 > length) break
            // Example: a high word of 1 and a low word of 0 give 4294967296.
            size = ByteUtils.readUInt32(8, header) shl 32 or ByteUtils.readUInt32(12, header)
        } else if (size == 0L) {
            // extends to the end of the file
            size = length - offset
        }
        // A size under 8 or past the end of the file ends the walk, so the offset always advances.
        if (size < 8 || offset + size > length) break
        val type = String(header, 4, 4, mp0.d)
        yield(type)
        offset += size
    }
}
