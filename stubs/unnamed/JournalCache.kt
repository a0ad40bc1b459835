// Stand-in for OkHttp's DiskLruCache as its cleanup task reads it: the entries' journal, its redundant operation count and error marks.
package unnamed

import java.io.IOException
import okio.BufferedSink

class JournalCache(private val maxEntries: Int) {
    @JvmField var initialized = true
    @JvmField var closed = false
    @JvmField var hasReadError = false
    @JvmField var hasWriteError = false
    /** Journal lines that no longer describe a live entry. */
    @JvmField var size = 0
    @JvmField var errorState: BufferedSink? = null
    private val entries = LinkedHashMap<String, Long>(16, 0.75f, true)

    fun put(key: String, length: Long) {
        if (entries.put(key, length) != null) size++
    }

    @Throws(IOException::class)
    fun rebuildIndex() {
        size = 0
        hasReadError = false
    }

    @Throws(IOException::class)
    fun trimToSize() {
        val iterator = entries.keys.iterator()
        while (entries.size > maxEntries && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
            size++
        }
        hasWriteError = false
    }
}
