package unnamed

/** Reads the records of an Xsx reply (see XsxPayloads) into XsxInfo; a cut record ends the reading. */
object XsxInfoParser {
    fun parse(payload: ByteArray): XsxInfo {
        val entries = LinkedHashMap<Int, ByteArray>()
        var pos = 1
        while (pos + 3 <= payload.size) {
            val tag = payload[pos].toInt() and 0xFF
            val length = ((payload[pos + 1].toInt() and 0xFF) shl 8) or (payload[pos + 2].toInt() and 0xFF)
            pos += 3
            if (pos + length > payload.size) break
            entries[tag] = payload.copyOfRange(pos, pos + length)
            pos += length
        }
        return XsxInfo(entries)
    }
}
