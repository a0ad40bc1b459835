// Stand-in for Kotlin's CoroutineContext.Element as minified elements implement it: fold takes the operation first, keys are FontKeys.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface FontCacheEntry extends CoroutineContext.Element {
    Object fold(SuspendFunction operation, Object initial);

    CoroutineContext minusKey(FontKey key);

    FontCacheEntry get(FontKey key);

    @Override
    FontKey getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((SuspendFunction) (acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element), initial);
    }

    // Only a FontKey can be this element's key; any other key leaves it as it is.
    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof FontKey ? minusKey((FontKey) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof FontKey ? (E) get((FontKey) key) : null;
    }
}
