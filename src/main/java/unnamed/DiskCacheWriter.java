/*
 * Wraps a DiskLruCache on the system file system, rooted at the given directory. close and flush
 * are forwarded, and remove drops the entry keyed by a request's URL.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.security.NoSuchAlgorithmException;

public final class DiskCacheWriter implements Closeable, Flushable {
    public final DiskLruCache journal;

    public DiskCacheWriter(File file) {
        SystemFileSystem fs = FileSystem.SYSTEM;
        String separator = Path.DIRECTORY_SEPARATOR;
        Path directory = PathFactory.parseFile(file);
        TaskScheduler dispatcher = TaskScheduler.INSTANCE;
        this.journal = new DiskLruCache(fs, directory, dispatcher);
    }

    @Override
    public final void close() {
        this.journal.close();
    }

    @Override
    public final void flush() {
        this.journal.flush();
    }

    public final void remove(Request request) throws NoSuchAlgorithmException {
        DiskLruCache cache = this.journal;
        String key = CacheKeys.key(request.url);
        // The whole lookup and removal holds the cache's monitor, so other synchronized cache
        // operations never see a half-removed entry.
        synchronized (cache) {
            // initialize and checkNotClosed run before the key is checked or the entry map is
            // read.
            cache.initialize();
            cache.checkNotClosed();
            DiskLruCache.validateKey(key);
            JournalEntry entry = (JournalEntry) cache.lruEntries.get(key);
            // A key with no entry is ignored, so removing a URL that was never cached does
            // nothing.
            if (entry != null) {
                cache.removeEntry(entry);
                // Once size is back within maxSize, the earlier trim-failure flag is cleared.
                if (cache.size <= cache.maxSize) {
                    cache.mostRecentTrimFailed = false;
                }
            }
        }
    }
}
