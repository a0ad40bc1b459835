package unnamed

/**
 * How a device packs codec frames into the audio it sends; [ByteListUtil.splitByMode] cuts the
 * chunks by the layout's ordinal.
 */
enum class BlockLayout {
    /** Whole 40-byte blocks. */
    FixedBlocks,

    /** 40-byte blocks with the frame length at offset 2 and the frame from offset 3. */
    LengthPrefixed,

    /** Each non-empty chunk is one frame. */
    PerChunk,

    /** All chunks together are one frame. */
    Joined;

    companion object {
        /** Layouts tried in turn when the audio itself has to tell which one the device uses. */
        @JvmField
        val candidates: List<BlockLayout> = listOf(LengthPrefixed, FixedBlocks, PerChunk)
    }
}

/** Regroups the received chunks into codec frames by [layout]. */
@Suppress("UNCHECKED_CAST")
fun blockGroups(chunks: List<ByteArray>, layout: BlockLayout): List<ByteArray> =
    ByteListUtil.splitByMode(chunks, layout) as List<ByteArray>
