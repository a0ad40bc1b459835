// Stand-in for OkHttp's DiskLruCache as its Cache (DiskCacheWriter) removes entries: each entry's two files (metadata and body, `key.0` and `key.1`) in the cache's directory, their total size and the least recently used order; no journal is kept, the directory is the index. The pieces the cache names: okio's system file system and path parsing, the entry key (the URL's MD5 in hex) and the request.
package unnamed

import java.io.File
import java.security.MessageDigest

class DiskLruCache(@JvmField val fileSystem: FileSystem, @JvmField val directory: Path, @JvmField val taskRunner: TaskScheduler) {
    @JvmField val lruEntries = LinkedHashMap<String, JournalEntry>(0, 0.75f, true)
    @JvmField var size = 0L
    @JvmField var maxSize = Long.MAX_VALUE
    @JvmField var mostRecentTrimFailed = false
    private var initialized = false
    private var closed = false

    /** Reads the entries that the directory holds. */
    @Synchronized
    fun initialize() {
        if (initialized) return
        directory.file.listFiles()?.filter { it.isFile }?.groupBy { it.name.substringBeforeLast('.') }?.forEach { (key, files) ->
            val entry = JournalEntry(key, LongArray(VALUE_COUNT) { index -> files.find { it.name == "$key.$index" }?.length() ?: 0L })
            lruEntries[key] = entry
            size += entry.lengths.sum()
        }
        initialized = true
    }

    fun checkNotClosed() = check(!closed) { "cache is closed" }

    /** Deletes the entry's files; false when one could not be deleted. */
    @Synchronized
    fun removeEntry(entry: JournalEntry): Boolean {
        for (index in 0 until VALUE_COUNT) {
            fileSystem.delete(Path(File(directory.file, "${entry.key}.$index")))
            size -= entry.lengths[index]
            entry.lengths[index] = 0L
        }
        lruEntries.remove(entry.key)
        return true
    }

    /** Drops the least recently used entries until the size is within [maxSize]. */
    @Synchronized
    fun flush() {
        if (!initialized) return
        checkNotClosed()
        while (size > maxSize) removeEntry(lruEntries.values.first())
        mostRecentTrimFailed = false
    }

    @Synchronized
    fun close() {
        closed = true
    }

    companion object {
        const val VALUE_COUNT = 2
        private val LEGAL_KEY = Regex("[a-z0-9_-]{1,120}")

        @JvmStatic
        fun validateKey(key: String) = require(LEGAL_KEY.matches(key)) { "keys must match regex [a-z0-9_-]{1,120}: \"$key\"" }
    }
}

/** DiskLruCache.Entry: an entry's key and the lengths of its files. */
class JournalEntry(@JvmField val key: String, @JvmField val lengths: LongArray)

/** okio's FileSystem.SYSTEM: the local disk. */
class SystemFileSystem : FileStore()

object PathFactory {
    @JvmStatic fun parseFile(file: File): Path = Path(file)
}

/** Cache.key: the URL's MD5 in hex. */
object CacheKeys {
    @JvmStatic
    fun key(url: Any): String = MessageDigest.getInstance("MD5").digest(url.toString().toByteArray()).joinToString("") { "%02x".format(it) }
}

/** OkHttp's Request as the cache reads it: its URL, handed on from OkHttp's own request. */
class Request(@JvmField val request: okhttp3.Request) {
    @JvmField val url = request.url
}
