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
    /** The frame's command byte. */
    fun type(): Int = command

    /** A frame with the length's flag bit set is not taken. */
    fun isValid(): Boolean = !flag
}

typealias XsxResponse = GlassesResponse
