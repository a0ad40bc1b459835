/*
 * Reads and decodes the file through the injected reader on each load call, and returns the
 * reader's fallback value when the file cannot be found. Once close has run, later load calls
 * throw.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.StoreSerializer as StreamReader

class FileLoader(
    private val file: File,
    private val reader: StreamReader,
) : Releasable {

    private val closed = AtomicBoolean(false)

    suspend fun load(): Any {
        // Closing only sets the flag, so a load that is already running finishes normally and only
        // later calls fail with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { stream ->
                reader.read(stream)
            }
        } catch (e: FileNotFoundException) {
            // Open once more if the file is there after all, otherwise use the fallback.
            if (this.file.exists()) {
                FileInputStream(file).use { stream ->
                    reader.read(stream)
                }
            } else reader.fallback()
        }
    }

    override fun close() {
        closed.set(true)
    }
}
