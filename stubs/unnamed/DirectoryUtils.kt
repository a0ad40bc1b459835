// Stand-in for ML Kit's file helper that makes a model directory before files are written into it.
package unnamed

import java.io.File
import java.io.IOException

object DirectoryUtils {
    @JvmStatic
    fun prepare(dir: File) {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
    }
}
