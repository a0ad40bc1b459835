package unnamed

/**
 * One Xsx frame from the glasses: AA, command, sequence (2 bytes), length (2 bytes, top bit a flag),
 * payload, CRC-16.
 */
class GlassesResponse(
    @JvmField val payload: ByteArray,
    val command: Int,
    val sequence: Int,
    val flag: Boolean,
) {
    /** The frame's command byte. */
    fun type(): Int = command

    /** A frame with the length's flag bit set is not taken. */
    fun isValid(): Boolean = !flag

    fun getCommandCode(): Int = command

    fun typeCode(): Int = command

    /** Whether the command is one of the protocol's. */
    fun isRecognized(): Boolean = Command.entries.any { it.code == command }

    /** The command's name in the debug log. */
    fun label(): String = Command.entries.firstOrNull { it.code == command }?.name ?: "CMD $command"
}

/** The Xsx protocol's version. */
object Protocol {
    @JvmField
    val version = 1
}

typealias XsxResponse = GlassesResponse
