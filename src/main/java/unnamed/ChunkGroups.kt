package unnamed

/** Audio regrouped into the codec's frames, one byte array per frame. */
class ChunkGroups(val cells: List<ByteArray>)
