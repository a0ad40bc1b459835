package unnamed

/** One command frame from the device: the command byte and its payload. */
class Frame2(val command: Int, val payload: ByteArray)
