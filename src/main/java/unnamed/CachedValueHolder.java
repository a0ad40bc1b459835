/*
 * Pairs a callback that takes a Long and a String with a volatile Long, so a write to the Long is
 * visible to other threads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CachedValueHolder {
    public volatile Long cachedValue;
    public final Function2<Long, String, Unit> source;

    public CachedValueHolder(Function2<Long, String, Unit> source) {
        this.source = source;
    }
}
