package unnamed

/**
 * One closed recording: when it started, the mode code, the audio regrouped into codec frames
 * ([source]) and the packets as they arrived ([raw]).
 */
class Utterance(
    val startedAt: Long,
    val mode: Int,
    val source: ChunkGroups,
    val raw: List<ByteArray>,
) {
    val frames: ChunkGroups get() = source
    val packets: List<ByteArray> get() = raw
    val bytes: ByteArray get() = ByteListUtil.concatBytes(raw)
}
