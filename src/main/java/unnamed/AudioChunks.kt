package unnamed

/** The chunks of one audio message as they came, and their length in all. */
class ChunkBuffer(@JvmField val id: Int, @JvmField val chunks: ArrayList<ByteArray>) {
    @JvmField val size: Int = chunks.sumOf { it.size }
}

/** Audio blocks of 40 bytes. */
class BlockList(@JvmField val blocks: List<ByteArray>)

/** An audio message assembled: its id, its block layout, the blocks and the chunks that made them. */
class ChunkRecord(@JvmField val id: Int, @JvmField val layout: Int, @JvmField val blocks: BlockList, @JvmField val chunks: List<Any?>)
