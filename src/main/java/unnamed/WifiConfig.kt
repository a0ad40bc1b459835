package unnamed

/** A reply of the glasses' Wi-Fi handoff, read from its type byte (byte 1). */
interface WifiConfig {
    companion object {
        /**
         * Type 1 is the access point (its long form [WifiCredentials], its short form [fm4]), type 3 the glasses'
         * address ([WifiConfigWithHost]), types 4, 6 and 10 status reports; any other type, or a payload too short
         * for its type, is a [dm4]; a payload without a type byte gives null.
         */
        fun parse(bytes: ByteArray): WifiConfig? = EmptyValueToken.parseFrame(bytes)
    }
}

/** The address the glasses serve their media at, once their Wi-Fi is up. */
data class WifiConfigWithHost(val host: String) : WifiConfig

/** A type 6 report: the 16-bit value at byte 3. */
data class zl4(val value: Int) : WifiConfig

/** A type 4 report: the 16-bit values at bytes 2, 4 and 6 and the byte at 8. */
data class bm4(val first: Int, val second: Int, val third: Int, val fourth: Int) : WifiConfig

/** A type 10 report: the handoff's state. */
data class am4(val state: nn4) : WifiConfig

/** The access point's short form (type 1): the state, the code at byte 3 and a second state. */
data class fm4(val state: nn4, val code: Int, val secondState: nn4) : WifiConfig

/** A reply of a type that has no form here, or too short for its type. */
data class dm4(val type: Int) : WifiConfig

/** A handoff state by its code; [h] holds each state read so far by its code. */
class nn4 private constructor(val code: Int) {
    override fun toString() = "nn4($code)"

    companion object {
        @JvmField
        val h = LinkedHashMap<Int, nn4>()

        internal fun of(code: Int): nn4 = h.getOrPut(code) { nn4(code) }
    }
}

/** The handoff state of a code. */
object hx7 {
    @JvmStatic
    fun a(code: Int): nn4 = nn4.of(code)
}
