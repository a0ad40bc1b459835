package unnamed

/** An utterance still being received: its start, its mode and the chunks so far. */
class AudioBlockAssembler(
    val startedAt: Timestamp,
    val mode: RecordMode,
    val chunks: ArrayList<ByteArray>,
)
