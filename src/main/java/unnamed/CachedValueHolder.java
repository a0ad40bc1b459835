package unnamed;

public final class CachedValueHolder {
    /**
     * Volatile so a write on one thread is seen by readers; null until assigned.
     */
    public volatile Long cachedValue;
    public final CacheSource source;

    public CachedValueHolder(CacheSource source) {
        this.source = source;
    }
}
