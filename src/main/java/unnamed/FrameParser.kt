package unnamed

/**
 * Joins the bytes a link notifies into whole frames: a frame starts at [marker], and once its first
 * [headerSize] bytes are in, [totalLength] reads its size from them. Bytes that come before a marker
 * are handed out as a frame of their own, for the caller to drop.
 */
class FrameParser(private val marker: Int, private val headerSize: Int, private val totalLength: (ByteArray) -> Int) {
    private var pending = ByteArray(0)

    fun split(bytes: ByteArray): List<ByteArray> {
        pending += bytes
        val frames = ArrayList<ByteArray>()
        while (pending.isNotEmpty()) {
            val start = pending.indexOfFirst { (it.toInt() and 0xFF) == marker }
            val end = when {
                start != 0 -> if (start < 0) pending.size else start
                pending.size < headerSize -> break
                else -> totalLength(pending).coerceAtLeast(1).takeIf { it <= pending.size } ?: break
            }
            frames.add(pending.copyOfRange(0, end))
            pending = pending.copyOfRange(end, pending.size)
        }
        return frames
    }
}
