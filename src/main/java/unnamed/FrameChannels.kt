package unnamed

/** The Oudmon link as its frame parser (FrameProcessor kind 6) names it. */
typealias RawChannel = OudmonSession

/** An Oudmon frame and whether its CRC matched. */
typealias CheckedPacket = ReceivedFrame

val ReceivedFrame.packet: OudmonFrame get() = frame

val ReceivedFrame.crcValid: Boolean get() = crcMatches

/** A link of AA 55 control frames (FrameProcessor kind 5): its log and its warnings. */
interface ControlChannel {
    val logFlow: LogSink

    suspend fun logWarning(message: String, hex: String?)
}

/** One AA 55 control frame: its command byte and payload. */
class ControlFrame(val command: Int, val payload: ByteArray) {
    fun label(): String = "CMD 0x" + command.toString(16).padStart(2, '0')
}
