package unnamed

/** The captures the glasses hold, by kind. */
class MediaCounts(val photos: Int, val videos: Int, val audios: Int)

/** The answer to a work request: what runs, what was asked, and the status (0 or 255 accepted). */
class WorkReply(val current: WorkMode?, val requested: WorkMode?, val status: Int)

/**
 * The Oudmon control replies (command 65): byte 0 is the reply, 1 media counts (three 16-bit little
 * endian counts: photos, videos, audios), 2 a work reply (current mode, requested mode, status).
 */
object ControlParser {
    fun parse(payload: ByteArray): Any? = when {
        payload.size >= 7 && payload[0].toInt() == 1 ->
            MediaCounts(ByteReader.readU16(1, payload), ByteReader.readU16(3, payload), ByteReader.readU16(5, payload))
        payload.size >= 4 && payload[0].toInt() == 2 ->
            WorkReply(WorkModes.fromCode(payload[1].toInt() and 0xff), WorkModes.fromCode(payload[2].toInt() and 0xff), payload[3].toInt() and 0xff)
        else -> null
    }
}
