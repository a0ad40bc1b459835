package unnamed

import java.io.File

/** The local file that an upload sends. */
class FileSource(val file: File)
