package unnamed

/** A file's length and its first bytes, read to check what kind of file it is. */
class FileHeaderSnapshot(val length: Long, val header: ByteArray)
