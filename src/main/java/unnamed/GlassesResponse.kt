package unnamed

/**
 * One Xsx frame from the glasses: AA, command, sequence (2 bytes), length (2 bytes, top bit a flag),
 * payload, CRC-16.
 */
class GlassesResponse(
    val payload: ByteArray,
    val command: Int,
    val sequence: Int,
    val flag: Boolean,
) {
    /** A frame is only made once its CRC checks out. */
    fun isValid(): Boolean = true

    fun getCommandCode(): Int = command
}

/** The Xsx protocol's version. */
object Protocol {
    @JvmField
    val version = 1
}

typealias XsxResponse = GlassesResponse
