/*
 * Caches one composable holder per item key in a Registry and replaces the entry when the stored
 * hash or content no longer match. rememberLambda returns the cached or new ComposableHolder.
 * getSlotContent answers from the cache first and otherwise asks the ItemProvider returned by
 * saveableHolder.b().
 */
package unnamed;

public final class MemoizedLambdas {
    public final StateStore contextProvider;
    public final ProviderSource saveableHolder;
    public final Registry lambdaCache;

    public MemoizedLambdas(StateStore contextProvider, ProviderSource saveableHolder) {
        this.contextProvider = contextProvider;
        this.saveableHolder = saveableHolder;
        long[] emptyGroup = ScatterGroups.a;
        this.lambdaCache = new Registry();
    }

    // Reuses the cached composable for the key while index and content type match, else caches a new one.
    public final qj2 rememberLambda(Object key, int hash, Object localsCollector) {
        Registry cache = this.lambdaCache;
        CachedContent entry = (CachedContent) cache.g(key);
        if (entry != null) {
            // An entry is reused only when its c equals hash and CharUtils.f accepts entry.b
            // against localsCollector. The holder is built lazily, so a matching entry without one
            // gets it here.
            if (entry.c == hash && CharUtils.f(entry.b, localsCollector)) {
                ComposableHolder holder = entry.d;
                if (holder == null) {
                    MemoizedLambdas lambdas = entry.e;
                    ComposableLambdaChunk chunk = new ComposableLambdaChunk(lambdas, entry, 26);
                    holder = new ComposableHolder(818252804, chunk, true);
                    entry.d = holder;
                }
                return holder;
            }
        }
        // On a mismatch or a miss, the new entry is stored under the same key through n.
        CachedContent entry2 = new CachedContent(this, hash, key, localsCollector);
        cache.n(key, entry2);
        ComposableHolder holder = entry2.d;
        if (holder == null) {
            ComposableLambdaChunk chunk = new ComposableLambdaChunk(this, entry2, 26);
            holder = new ComposableHolder(818252804, chunk, true);
            entry2.d = holder;
        }
        return holder;
    }

    public final Object getSlotContent(Object key) {
        if (key == null) {
            return null;
        }
        CachedContent entry = (CachedContent) this.lambdaCache.g(key);
        if (entry != null) {
            return entry.b;
        }
        // A key missing from the cache is looked up in the provider. An index of -1 means it is
        // unknown and gives null.
        ItemProvider provider = (ItemProvider) this.saveableHolder.b();
        int index = provider.indexOfItem(key);
        if (index == -1) {
            return null;
        }
        return provider.getItemKey(index);
    }
}
