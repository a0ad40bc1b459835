package unnamed

/** Bytes as spaced upper-case hex for the link logs. */
object HexDump {
    fun format(bytes: ByteArray): String = bytes.joinToString(" ") { "%02X".format(it.toInt() and 0xFF) }

    fun toHex(bytes: ByteArray): String = format(bytes)
}

/** The glasses controllers log a payload as `payload.toHex()`. */
fun ByteArray.toHex(): String = HexDump.format(this)
