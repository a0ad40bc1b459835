package unnamed

import java.io.Closeable

/** A media file opened for reading its headers (HeaderReader): its size and the open file. */
class MediaFileHandle(val size: Long, val source: Closeable)
