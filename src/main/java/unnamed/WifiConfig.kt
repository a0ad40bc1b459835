package unnamed

/** A reply of the glasses' Wi-Fi handoff, read from its type byte (byte 1). */
interface WifiConfig {
    companion object {
        /**
         * Type 1 is the access point: byte 2 the mode (4 or 20), byte 3 the security code, the
         * SSID's and the key's lengths (2 bytes each, little endian) from byte 4 and the two texts
         * from byte 8, filling the rest exactly. Type 3 is the glasses' address, bytes 4 to 7.
         * Any other type, or a payload that does not fit its type, gives null.
         */
        fun parse(bytes: ByteArray): WifiConfig? {
            if (bytes.size < 2) return null
            return when (bytes[1].toInt() and 0xFF) {
                1 -> {
                    if (bytes.size < 8) return null
                    val mode = bytes[2].toInt() and 0xFF
                    val security = SecurityMode.of(bytes[3].toInt() and 0xFF)
                    val ssidEnd = 8 + readUInt16(4, bytes)
                    if ((mode != 4 && mode != 20) || security == null || ssidEnd + readUInt16(6, bytes) != bytes.size) return null
                    WifiCredentials(mode, security, bytes.decodeToString(8, ssidEnd), bytes.decodeToString(ssidEnd, bytes.size))
                }
                3 -> if (bytes.size < 8) null else WifiConfigWithHost((4..7).joinToString(".") { "${bytes[it].toInt() and 0xFF}" })
                else -> null
            }
        }
    }
}

/** The address the glasses serve their media at, once their Wi-Fi is up. */
data class WifiConfigWithHost(val host: String) : WifiConfig
