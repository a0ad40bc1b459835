package unnamed

/**
 * Xsx payloads. A request lists tags: a count, then one byte per tag. An operation and a reply carry
 * records: a count, then per record its tag, a big-endian 2-byte length and the value.
 */
object XsxPayloads {
    /** Name, firmware, hardware, protocol, battery, worn and the wake-word phrase. */
    val infoTags: List<Int> = listOf(0, 1, 2, 3, 7, 8, 28)

    /** The battery of each side. */
    val batteryTags: List<Int> = listOf(7)

    fun infoQuery(tags: List<Int>): ByteArray =
        byteArrayOf(tags.size.toByte()) + ByteArray(tags.size) { tags[it].toByte() }

    /** The Wi-Fi info (record 10): the mode (0 its own access point, 1 a Wi-Fi Direct group), then the SSID and the key, each after its length. */
    fun wifiConfig(mode: Int, ssid: String, passphrase: String): ByteArray {
        val name = ssid.toByteArray()
        val key = passphrase.toByteArray()
        return operation(WIFI_RECORD, byteArrayOf(mode.toByte(), name.size.toByte()) + name + byteArrayOf(key.size.toByte()) + key)
    }

    /** A state notice to the glasses (1 AsrDone, 2 WifiTransferFileDone, 3 AiAudioDone...): the state record. */
    fun controlState(state: Int): ByteArray = operation(STATE_RECORD, byteArrayOf(state.toByte()))

    private const val STATE_RECORD = 2
    const val WIFI_RECORD = 10

    fun operation(code: Int, value: ByteArray): ByteArray =
        byteArrayOf(1, code.toByte(), (value.size ushr 8).toByte(), value.size.toByte()) + value
}

/** The state notice's payload under the name the state-control command gives it. */
fun controlStatePayload(state: Int): ByteArray = XsxPayloads.controlState(state)

/** The payloads under the names that the Wi-Fi Direct handoff and the wake word give them. */
typealias GlassPackets = XsxPayloads
typealias ByteRequestBuilder = XsxPayloads

/** The hex encoding under the name the Wi-Fi Direct handoff gives it. */
typealias Hex = HexUtil

fun XsxPayloads.tlv(code: Int, value: ByteArray): ByteArray = operation(code, value)

fun XsxPayloads.queryTags(tags: List<Int>): ByteArray = infoQuery(tags)

fun XsxPayloads.requestIds(tags: List<Int>): ByteArray = infoQuery(tags)

fun XsxPayloads.transferState(state: Int): ByteArray = controlState(state)

fun XsxPayloads.controlPayload(state: Int): ByteArray = controlState(state)

val XsxPayloads.infoIds: List<Int> get() = infoTags
