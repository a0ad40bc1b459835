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

/** The parser under the name the Wi-Fi Direct handoff gives it. */
typealias TlvCodec = XsxInfoParser

fun XsxInfoParser.decode(payload: ByteArray): XsxInfo = parse(payload)

/** parse under the name the wake word calls it by. */
fun parseDeviceInfo(payload: ByteArray): XsxInfo = XsxInfoParser.parse(payload)

/** Xsx's info under the name the wake word gives it. */
typealias DeviceInfo = XsxInfo

/** The parser's records under the name the Wi-Fi Direct handoff reads them by. */
val XsxInfo.tags: Map<Int, ByteArray> get() = entries
