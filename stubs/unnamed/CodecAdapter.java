// Stands in for Kotlin's lazy (SynchronizedLazyImpl) under its minified name.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CodecAdapter<T> implements Lazy<T> {
    private final Lazy<T> delegate;

    public CodecAdapter(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
