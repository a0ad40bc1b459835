/*
 * A single context element whose key is the shared KEY object and which carries a ContextPayload.
 * fold passes the initial value and this element to the operation. minusKey, get and plus are left
 * to TypefaceUtils and ContextOps helpers, which receive this element and the key or other
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineElement implements FontCacheEntry {
    public static final SyncStatusConverter KEY = new SyncStatusConverter(25);
    public final ContextPayload delegate;

    public CoroutineElement(ContextPayload delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object fold(SuspendFunction operation, Object initial) {
        // A fold over one element is a single call, operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(FontKey key) {
        return TypefaceUtils.selectFont(this, key);
    }

    @Override
    public FontKey getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextOps.plus(this, coroutineContext);
    }

    @Override
    public FontCacheEntry get(FontKey key) {
        return TypefaceUtils.filterByKey(this, key);
    }
}
